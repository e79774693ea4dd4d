/*
 * Holds one reply with the same fields as TalkMainEntity, except that a TalkMainId string replaces
 * ReplyCount. It does not implement Serializable, so it cannot be put into an Intent as a
 * Serializable extra.
 */
package com.evrevex.lichlotter.entity;

/**
 * @ClassName: TalkReplyEntity
 * @Description: 回复实体类
 */
public class TalkReplyEntity {
         /**
          * All fields are strings with getters only, so they can be set only by reflection, as
          * Gson does when filling objects from JSON.
          */
         private String Id;
         private String Number;
         private String DialectId;
         private String DialectName;
         private String UserId;
         private String UserName;
         private String UserHead;
         private String Content;
         private String Time;
         private String TalkMainId;

         public String getId() {
                  return Id;
         }

         public String getNumber() {
                  return Number;
         }

         public String getDialectId() {
                  return DialectId;
         }

         public String getDialectName() {
                  return DialectName;
         }

         public String getUserId() {
                  return UserId;
         }

         public String getUserName() {
                  return UserName;
         }

         public String getUserHead() {
                  return UserHead;
         }

         public String getContent() {
                  return Content;
         }

         public String getTime() {
                  return Time;
         }

         public String getTalkMainId() {
                  return TalkMainId;
         }
}
