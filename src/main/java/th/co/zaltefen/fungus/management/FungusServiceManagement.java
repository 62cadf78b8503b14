package th.co.zaltefen.fungus.management;

import java.util.ArrayDeque;

import th.co.zaltefen.fungus.admin.Debugger;
import th.co.zaltefen.fungus.management.callback.IServiceManagement;

/**
 * Runs queued requests one at a time, in the order pushed: a request starts when the one
 * before it reports didComplete.
 */
public final class FungusServiceManagement {

	private static FungusServiceManagement instance;

	private final ArrayDeque<IServiceManagement> queue = new ArrayDeque<IServiceManagement>();
	private IServiceManagement running;

	private FungusServiceManagement() {
	}

	public static synchronized FungusServiceManagement getInstance() {
		if (instance == null) {
			instance = new FungusServiceManagement();
		}
		return instance;
	}

	/**
	 * Starts with an empty queue; requests waiting in the old one are dropped.
	 */
	public static synchronized void init() {
		instance = new FungusServiceManagement();
	}

	/**
	 * Starts the request at once when nothing runs, else queues it.
	 */
	public void push(IServiceManagement request) {
		synchronized (this) {
			queue.addLast(request);
			Debugger.log("Service queued (" + queue.size() + ").");
			if (running != null) {
				return;
			}
		}
		startNext();
	}

	/**
	 * The running request has finished; the next one starts. A request that is not the running
	 * one is only taken out of the queue.
	 */
	public void didComplete(IServiceManagement request) {
		synchronized (this) {
			if (running != request) {
				queue.remove(request);
				return;
			}
			running = null;
		}
		startNext();
	}

	private void startNext() {
		IServiceManagement next;
		synchronized (this) {
			if (running != null || queue.isEmpty()) {
				return;
			}
			next = queue.pollFirst();
			running = next;
		}
		next.onStartRequest();
	}
}
