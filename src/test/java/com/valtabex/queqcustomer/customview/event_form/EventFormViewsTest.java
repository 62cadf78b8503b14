/*
 * Exercises three event form views directly on a bare activity. Each view is wired to one
 * recording listener that turns every callback into a line in answers, so a test can compare the
 * exact sequence of calls. form builds a required Model_ListForm whose key is derived from its
 * type, and field collects a view's direct EditText children in order. The tests press the IME
 * Done action to submit text, click a checkbox, and check both what each view reports and what it
 * keeps as its answer.
 */
package com.valtabex.queqcustomer.customview.event_form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;

import com.valtabex.datamodel.event.Model_ListForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventFormViewsTest {

    private Activity activity;
    private final List<String> answers = new ArrayList<>();

    private final OnEventFormListener listener = new OnEventFormListener() {
        @Override
        public void onUpdateTextForm(boolean needToVerify, int layoutIndex, String text) {
            answers.add("text " + needToVerify + " " + layoutIndex + " " + text);
        }

        @Override
        public void onUpdateCheckboxForm(int layoutIndex, boolean checked) {
            answers.add("check " + layoutIndex + " " + checked);
        }

        @Override
        public void onUpdateBankAccount(boolean needToVerify, int layoutIndex, List<String> texts, int fieldIndex) {
            // The texts list prints through List.toString, so an empty first field shows up as "[,
            // 1234567890]".
            answers.add("bank " + layoutIndex + " " + texts + " " + fieldIndex);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Model_ListForm form(String type, String content, String keyboard, boolean verify) {
        Model_ListForm form = new Model_ListForm();
        form.setForm_type(type);
        form.setForm_content(content);
        form.setKeyboard_type(keyboard);
        form.setVerify_field(verify);
        form.setIs_require(true);
        // For type "textbox" the key becomes "textbox_key".
        form.setForm_key(type + "_key");
        return form;
    }

    /**
     * Searches only direct children, and index counts EditTexts alone, so 1 is always the second
     * field even if other views sit between them; asking past the last field throws.
     */
    private static EditText field(EventFormView view, int index) {
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            if (view.getChildAt(i) instanceof EditText) {
                fields.add((EditText) view.getChildAt(i));
            }
        }
        return fields.get(index);
    }

    @Test
    public void textFormHandsOnOnlyAValidTrimmedAnswer() {
        EventTextFormView view = new EventTextFormView(activity);
        view.initialize(2, form("textbox", "E-mail", "email", true));
        view.setOnEventFormListener(listener);
        EditText field = field(view, 0);

        // With the email keyboard type, an invalid address makes Done send nothing and leaves the
        // answer null.
        field.setText("not an address");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(answers.isEmpty());
        assertNull(view.getFieldAnswer());

        // The surrounding spaces are trimmed before the answer is checked and passed on.
        field.setText("  user@queue.example ");
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The listener receives the verify flag true and the layout index 2 given to initialize.
        assertEquals(List.of("text true 2 user@queue.example"), answers);
        assertEquals("user@queue.example", view.getFieldAnswer());

        // setVerifiedField locks the field, and clearField unlocks it and drops the stored answer.
        view.setVerifiedField();
        assertFalse(field.isEnabled());
        view.clearField();
        assertTrue(field.isEnabled());
        assertNull(view.getFieldAnswer());
    }

    @Test
    public void checkBoxFormHandsOnEveryTickButNotARestoredOne() {
        EventCheckBoxFormView view = new EventCheckBoxFormView(activity);
        view.initialize(0, form("checkbox", "I accept", "", false));
        view.setOnEventFormListener(listener);

        // updateFormData restores a tick without calling the listener.
        view.updateFormData(true);
        assertTrue(view.getDataFromField());
        assertTrue(answers.isEmpty());

        ((CheckBox) view.getChildAt(0)).performClick();
        assertEquals(List.of("check 0 false"), answers);
        assertFalse(view.getDataFromField());
    }

    @Test
    public void bankAccountFormHandsOnEachFieldWithAllTexts() throws Exception {
        EventBankAccountFormView view = new EventBankAccountFormView(activity);
        // The content has two parts split by "|", which gives two text fields, at index 0 and 1.
        view.initialize(1, form("bankaccount", "Bank|Account number", "", false));
        view.setOnEventFormListener(listener);

        field(view, 1).setText("1234567890");
        field(view, 1).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Submitting field 1 reports fieldIndex 1 and the texts of both fields, with the first one
        // still empty.
        assertEquals(List.of("bank 1 [, 1234567890] 1"), answers);

        field(view, 0).setText("QueQ Bank");
        // getDataFormFields reads the current text without a Done press, and prints as a JSON
        // array.
        assertEquals("[\"QueQ Bank\",\"1234567890\"]", view.getDataFormFields().toString());

        // Once the listener is cleared, a Done press gives no callback and the count stays at 1.
        view.clearFormListener();
        field(view, 0).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(1, answers.size());
    }
}
