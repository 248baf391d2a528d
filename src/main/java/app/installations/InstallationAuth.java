package app.installations;

import com.google.firebase.installations.InstallationTokenResult;

import com.google.android.gms.tasks.Task;

/**
 * Resolves the current installation id and an installation auth token.
 */
public interface InstallationAuth {
    /**
     * Resolve the current installation id.
     *
     * @return task that completes with the installation id string
     */
    Task<String> getId();

    /**
     * Resolve an installation auth token.
     *
     * @return task that completes with a {@link InstallationTokenResult}
     */
    Task<InstallationTokenResult> getAuthToken(boolean forceRefresh);
}
