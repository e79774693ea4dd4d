/*
 * Holds one main post as strings: a Number, ids and names for a dialect and a user, UserHead,
 * content, time and a reply count. It implements Serializable, so a whole instance can travel in
 * an Intent or Bundle, unlike TalkReplyEntity.
 */
package com.evrevex.lichlotter.entity;

import java.io.Serializable;

/**
 * @ClassName: TalkMainEntity
 * @Description: 主贴实体类
 */
public class TalkMainEntity implements Serializable {
         private String Id;
         private String Number;
         private String DialectId;
         private String DialectName;
         private String UserId;
         private String UserName;
         private String UserHead;
         private String Content;
         private String Time;
         /**
          * ReplyCount is a string, so callers must parse it before doing arithmetic or
          * comparisons.
          */
         private String ReplyCount;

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

         public String getReplyCount() {
                  return ReplyCount;
         }
}
