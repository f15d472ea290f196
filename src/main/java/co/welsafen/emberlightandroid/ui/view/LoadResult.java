package co.welsafen.emberlightandroid.ui.view;

/**
 * an enum for storing whether or not something was a success
 */
enum LoadResult {
    /**
     * Only two outcomes exist, so no value marks a load still in progress.
     */
    SUCCESS,
    FAIL,
}
