package com.valmerex.jakqswpsd;

/**
 * Ad listener: what the app hears of an ad's show, click, close, award and failure.
 */
public interface zxtp {
    void onGgShow();

    void onClick();

    /** watched tells whether the video was watched to the end. */
    void onClose(boolean watched);

    /**
     * Comes before onClose when a video earns its reward.
     */
    void onCompleteAward();

    void onFailed(String message);
}
