/*
 * Pairs a sender name with a question position in one event object; both fields are public, so the
 * getters are optional.
 */
package com.elnenix.tiyu.event;

/**
 * 答题卡事件: name says which screen sent it (or "post" to submit), pos the question to show.
 */
public class AnswerSheetMessage {
    public String name;
    public int pos;

    public AnswerSheetMessage(String name, int pos) {
        this.name = name;
        this.pos = pos;
    }

    public String getName() {
        return name;
    }

    public int getPos() {
        return pos;
    }
}
