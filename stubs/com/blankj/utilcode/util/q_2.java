package com.blankj.utilcode.util;

/**
 * Stand-in for utilcode's permission rationale answer: proceed with the request, or not.
 */
public interface q_2 {
    void n(boolean proceed);
}
