package com.evrevex.lichlotter.entity;

/**
 * @ClassName: UserEntity
 * @Description: 用户实体类
 */
public class UserEntity {
    public String user_name;
    public String user_password;
    public String user_phone;
}
