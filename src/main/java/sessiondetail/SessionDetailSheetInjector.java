/*
 * The component injects the telegram sheet's members through this method, which it must implement
 * for the base's cast to work.
 */
package sessiondetail;

import app.session.TelegramBottomSheetFragment;

/**
 * Implemented by the fragment component; the base of the telegram sheet casts its component to this type to
 * inject the fragment.
 */
public interface SessionDetailSheetInjector {
  void injectTelegramBottomSheetFragment(TelegramBottomSheetFragment telegramBottomSheetFragment);
}
