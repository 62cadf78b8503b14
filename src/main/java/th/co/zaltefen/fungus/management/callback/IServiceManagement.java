package th.co.zaltefen.fungus.management.callback;

/**
 * A request that waits in FungusServiceManagement's queue until its turn.
 */
public interface IServiceManagement {

	/**
	 * Its turn has come: send the request now, and report didComplete when it has finished.
	 */
	void onStartRequest();
}
