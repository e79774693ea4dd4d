package com.evrevex.lichlotter.entity;

/**
 * @ClassName: User
 * @Description: 用户实体类
 */
public class User {
    public String user_name;
    public String user_password;
    public String user_phone;
}
