/*
 * Clamps a float or int value into the inclusive range from low to high; for example,
 * constrain(15, 0, 10) returns 10 and constrain(-3, 0, 10) returns 0.
 */
package com.zaltatro.efile.controls.tab;

/**
 * utilitytool的數學類
 */
class MathUtils {

    /**
     * 設置float上下限
     * @param amt 具體的值
     * @param low 最小值
     * @param high 最大值
     * @return float
     */
    static float constrain(float amt, float low, float high) {
        return amt < low ? low : amt > high ? high : amt;
    }

    static int constrain(int amt, int low, int high) {
        return amt < low ? low : (amt > high ? high : amt);
    }

}
