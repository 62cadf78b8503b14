package com.valtabex.datamodel.bus;

/**
 * Posted on EventBus after a queue is taken, so the board refreshes its queues.
 */
public class ModelBus_GetQueue {
}
