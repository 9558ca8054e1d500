/*
 * Gives every subclass a JUnit @Before and @After pair, inherited by each test class, so every
 * test runs between one reset and one close.
 */
package com.elnenix.tiyu;

import org.junit.After;
import org.junit.Before;

/**
 * The base of the parts' test classes: each test starts without what earlier tests of the same sandbox
 * left in statics, and the screens it started are closed after it (see {@link AppTestSupport}).
 */
public abstract class ScreenTest extends AppTestSupport {

    @Before
    public void forgetEarlierTests() {
        resetStatics();
    }

    @After
    public void closeScreensOfTest() {
        closeScreens();
    }
}
