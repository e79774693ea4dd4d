/*
 * Generic envelope that pairs a numeric code and a message with a typed result payload.
 */
package com.evrevex.lichlotter.entity;

/**
 * @Description: 返回结果类
 */
public class ResultEntity<T> {
    public int code;
    public String msg;
    public T result;
}
