/*
 * Persona attributes: an integer age plus sex, likes and dislikes as strings.
 */
package com.zenlaro.client.model.bean.robots;

public class RobotProfileDesc {

    /**
     * 年龄。
     */
    public int age;

    /**
     * 性别。
     */
    public String sex;

    /**
     * 喜欢。
     */
    public String like;

    /**
     * 讨厌。
     */
    public String unlike;
}
