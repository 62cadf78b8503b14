/*
 * Pins ValidateUtils: isEmpty over strings, collections and arrays, where whitespace and the
 * literal word "null" count as empty, and isEmail, which needs a dot-separated suffix after the
 * domain.
 */
package service.library.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ValidateUtilsTest {

    @Test
    public void emptyCoversNullBlankAndTheWordNull() {
        // The cast picks the String overload; a bare null would be ambiguous among the isEmpty
        // overloads.
        assertTrue(ValidateUtils.isEmpty((String) null));
        assertTrue(ValidateUtils.isEmpty("  "));
        assertTrue(ValidateUtils.isEmpty("null"));
        assertFalse(ValidateUtils.isEmpty("QueQ"));
        assertTrue(ValidateUtils.isEmpty(Collections.emptyList()));
        assertFalse(ValidateUtils.isEmpty(Arrays.asList("a")));
        assertTrue(ValidateUtils.isEmpty(new String[0]));
    }

    @Test
    public void emailNeedsNameDomainAndSuffix() {
        assertTrue(ValidateUtils.isEmail("user@queue.example"));
        assertFalse(ValidateUtils.isEmail("user@queue"));
        assertFalse(ValidateUtils.isEmail("user.queue.example"));
        assertFalse(ValidateUtils.isEmail(""));
    }
}
