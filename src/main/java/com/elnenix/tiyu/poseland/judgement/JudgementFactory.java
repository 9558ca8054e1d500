/*
 * Each call returns a new rule object with its count at zero; callers must handle the null
 * returned for any other name.
 */
package com.elnenix.tiyu.poseland.judgement;

/**
 * 按运动名称给出计数规则："跳绳"、"开合跳"；其他名称没有规则，返回 null。
 */
public class JudgementFactory {

    public static Judgement getJudgementFactory(String sportName) {
        if ("跳绳".equals(sportName)) {
            return new RopeSkippingJudgement();
        } else if ("开合跳".equals(sportName)) {
            return new JumpingJackJudgement();
        }
        return null;
    }
}
