/*
 * Forwards a view click to one Listener together with a fixed integer, so one listener can serve
 * many views and tell them apart by sourceId.
 */
package listeners;

/**
 * The click callback the data-binding compiler generates: it hands a click to its binding with
 * the source id of the view's listener expression.
 */
public final class ClickHandler implements android.view.View.OnClickListener {
  /**
   * Both fields are set once in the constructor; a null listener makes onClick throw
   * NullPointerException.
   */
  final Listener mListener;
  final int mSourceId;

  public ClickHandler(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View callbackArg_0) {
    mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
  }
}
