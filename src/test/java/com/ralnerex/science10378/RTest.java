/*
 * Checks by reflection that every public field in R's nested classes holds an id with top byte
 * 0x7f, one type byte per class that no other class shares, and no repeated id.
 */
package com.ralnerex.science10378;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowPackageAndTypeBytes() throws Exception {
        Set<Integer> types = new HashSet<>(), ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getFields()) {
                // Here >> binds tighter than &, so 0x7f030001 gives t = 3.
                int id = f.getInt(null), t = id >> 16 & 0xff;
                assertEquals(f.toString(), 0x7f, id >>> 24);
                if (type < 0) assertTrue(c + " shares type byte", types.add(type = t));
                assertEquals(f.toString(), type, t);
                assertTrue(f + " repeats an id", ids.add(id));
            }
        }
        // Classes without fields record no type byte.
        assertEquals(8, types.size());
    }
}
