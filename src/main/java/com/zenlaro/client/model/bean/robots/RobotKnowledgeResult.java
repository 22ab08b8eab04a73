/*
 * Holds one question and its answer as two plain strings; the getters and setters read and write
 * the fields directly, with no checks, so either may be null.
 */
package com.zenlaro.client.model.bean.robots;

/**
 * One entry of RobotKnowledge.result.
 */
public class RobotKnowledgeResult {
    public String question;
    public String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
