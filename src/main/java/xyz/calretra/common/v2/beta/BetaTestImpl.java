/*
 * Decides, for each pair of beta plan ID and SDK business ID, whether a gray-release test should
 * run. initBetaConfig stores one BetaTestRandomProbability per key and replaces any earlier one
 * for that key. invokeBetaTest looks up the same key and returns false when nothing was
 * registered. The holder rolls the configured probability, then checks a time window, and in mode
 * 8 keeps its first answer.
 */
package xyz.calretra.common.v2.beta;

import java.util.HashMap;
import java.util.Map;

import xyz.calretra.common.v2.tool.roll.RandomProbability;

/**
 * 灰度测试，实现类
 *
 */
public class BetaTestImpl implements IBetaTest  {
    /**
     * Keyed by plan ID and SDK business ID joined with an underscore, e.g. plan "p1" and biz "b2"
     * give "p1_b2".
     */
    public final Map<String, BetaTestRandomProbability> probabilityMap = new HashMap<>();

    public BetaTestImpl() {
    }

    @Override
    public void initBetaConfig(final IBetaTestConfig config) {
        if(config != null) {
            // String concatenation turns a null part into the text "null", and invokeBetaTest
            // builds its key the same way so both sides match.
            final String key = config.getBetaTestPlanID() + "_" + config.getSDKBizID();
            final BetaTestRandomProbability probability = new BetaTestRandomProbability(config);
            // Replacing the holder for an existing key also discards that holder's cached mode 8
            // answer.
            probabilityMap.put(key, probability);
        }
    }

    /**
     * ForceOpenMode = 8：只判断一次；
     * ForceOpenMode = 9：每次实时判断；
     * 其它模式不走灰度测试。
     *
     * @param betaTestPlanID 灰度测试计划ID
     * @param SDKBizID SDK业务ID
     * @param forceOpenMode 判断模式
     * @return 是否走灰度测试
     */
    @Override
    public boolean invokeBetaTest(String betaTestPlanID, String SDKBizID, int forceOpenMode) {
        boolean result = false;
        final String key = betaTestPlanID + "_" + SDKBizID;
        // A key that initBetaConfig never stored leaves result false.
        if(probabilityMap.containsKey(key)) {
            final BetaTestRandomProbability probability = probabilityMap.get(key);
            if(probability != null) {
                result = probability.invokeBetaTest(forceOpenMode);
            }
        }
        return result;
    }

    public static class BetaTestRandomProbability {
        public final IBetaTestConfig mConfig;
        /**
         * 对于运行过一次之后不再更改的参数，缓存机制
         */
        public Boolean hasCheckInvoke = null;

        private BetaTestRandomProbability(IBetaTestConfig mConfig) {
            this.mConfig = mConfig;
        }

        /**
         * 按模式判断是否走测试
         * @param forceOpenMode 判断模式
         * @return 是否走灰度测试
         */
        private boolean invokeBetaTest(final int forceOpenMode) {
            if(forceOpenMode == 9) { //传入实时测试
                return checkInvokeRealTime();
            }else if(forceOpenMode == 8) { //只判断一次
                // null means mode 8 has not been evaluated yet; the first answer, true or false,
                // is kept for the life of this holder, while mode 9 neither reads nor writes it.
                if(hasCheckInvoke == null) {
                    hasCheckInvoke = checkInvokeRealTime();
                }
                return hasCheckInvoke;
            }
            return false;
        }

        private boolean checkInvokeRealTime() {
            boolean result = false;
            if(mConfig == null) {
                return result;
            }
            // The window is checked only when the probability roll passes.
            final boolean inProbability = RandomProbability.roll(mConfig.getRandomProbability());
            if(inProbability) {
                final long mCurrentTime = System.currentTimeMillis();
                final long startTimestamp = mConfig.getStartTimestamp();
                final long endTimestamp = mConfig.getEndTimestamp();
                // When the fixed window does not match, because a bound is not positive or now
                // lies outside it, the else branch tries [start, start + duration]. E.g. start
                // 1000, end 0, duration 500: the first test fails on end, and times 1000 to 1500
                // pass the second.
                final long durationMillisecond = mConfig.getDurationMillisecond();
                //指定时间
                if(startTimestamp > 0 && endTimestamp > 0
                        && mCurrentTime >= startTimestamp && mCurrentTime <= endTimestamp) {
                    result = true;
                }else if(mCurrentTime >= startTimestamp
                        && mCurrentTime <= (startTimestamp + durationMillisecond)) { //延迟时间
                    result = true;
                }
            }

            return result;
        }

    }
}
