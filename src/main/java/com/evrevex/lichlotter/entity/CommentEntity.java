/*
 * Holds one comment as read-only strings; CommentFragment parses Id to an int and passes it with
 * Name when starting a reply.
 */
package com.evrevex.lichlotter.entity;

/**
 * @ClassName: CommentEntity
 * @Description: 留言实体类
 */
public class CommentEntity {
         /**
          * Gson fills these by reflection, matching JSON keys to the capitalized field names
          * exactly.
          */
         private String Id;
         private String Name;
         private String Content;
         private String Time;
         private String Reply;
         private String ReplyName;

         public String getId() {
                  return Id;
         }

         public String getName() {
                  return Name;
         }

         public String getContent() {
                  return Content;
         }

         public String getTime() {
                  return Time;
         }

         public String getReply() {
                  return Reply;
         }

         public String getReplyName() {
                  return ReplyName;
         }
}
