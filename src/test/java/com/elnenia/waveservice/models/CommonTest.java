/*
 * Checks that Common equality depends on name alone. Two instances with the same name are equal
 * and hash alike. Null, a String holding the same text and an instance whose name is null all
 * compare unequal without throwing.
 */
package com.elnenia.waveservice.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    private static Common named(String name) {
        Common common = new Common();
        common.name = name;
        return common;
    }

    @Test
    public void commonsAreEqualByNameAndSafelyUnequalToAnythingElse() {
        assertEquals(named("Lids"), named("Lids"));
        assertEquals(named("Lids").hashCode(), named("Lids").hashCode());
        assertFalse(named("Lids").equals(null));
        assertFalse(named("Lids").equals("Lids"));
        assertFalse(named("Lids").equals(named(null)));
        assertTrue(Arrays.asList(named(null), named("Lids")).contains(named("Lids")));
    }
}
