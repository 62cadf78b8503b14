/*
 * Tests that an answer copies the list of texts it is given, so later changes to the form's list
 * do not reach the answer.
 */
package com.valtabex.datamodel.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EventModelsTest {

    @Test
    public void bankAccountAnswerStaysAsGivenWhenTheFormEditsItsList() {
        List<String> texts = new ArrayList<>(Arrays.asList("", "123"));
        Model_EventForm_Answer_BankAccount answer = new Model_EventForm_Answer_BankAccount(texts);

        // Both replacing an element and appending one are tried, so the answer must keep a copy of
        // the list, not a view of it.
        texts.set(1, "999");
        texts.add("456");

        assertEquals(Arrays.asList("", "123"), answer.getTexts());
    }
}
