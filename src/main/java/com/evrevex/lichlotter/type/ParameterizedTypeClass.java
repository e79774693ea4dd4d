/*
 * Helpers that parse JSON strings with Gson into generic types. The target Type is built either at
 * runtime from a Class or from a captured anonymous TypeToken subclass. The class itself
 * implements ParameterizedType with an empty argument array and null raw and owner types.
 */
package com.evrevex.lichlotter.type;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrevex.lichlotter.entity.User;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public class ParameterizedTypeClass implements ParameterizedType {

    public static <T> User fromJsonObject(String reader, Class<T> clazz){
        Type type = new ParameterizedTypeImpl(User.class,new Class[]{clazz});
        return new Gson().fromJson(reader, type);
    }

    /**
     * 获取List<User>类型的User列表
     */
    public static <T> List<User> fromJsonArray(String reader, Class<T> clazz){
        // getParameterized builds List<clazz> at runtime, so erasure does not lose the element
        // type; with User.class it equals the type built in test().
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return new Gson().fromJson(reader, type);
    }

    public void test(){
        String userListJson = "[{\"name\":\"aaa\",\n\"age\":\"18\"},{\"name\":\"bbb\",\n\"age\":\"30\"}]";
        // The anonymous subclass keeps List<User> in its generic superclass, and getType reads it
        // back from there.
        Type type = new TypeToken<List<User>>(){}.getType();
        List<User> list = new Gson().fromJson(userListJson,type);

        fromJsonArray(userListJson,User.class);
        list.toString();
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[0];
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return null;
    }
}
