package com.valtabex.datamodel.event;

/**
 * The answer given to one field of an event channel form, kept by the form screen per layout index
 * so a recreated form view gets it back. Each kind of field keeps its own subclass.
 */
public abstract class Model_EventForm_Answer {
}
