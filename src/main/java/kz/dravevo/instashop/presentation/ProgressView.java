/*
 * Lets a screen show or hide a progress indicator on request.
 */
package kz.dravevo.instashop.presentation;

public interface ProgressView {
    void showProgress();
    void hideProgress();
}
