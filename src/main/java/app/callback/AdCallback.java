/*
 * Subclasses put the action to resume in onNextAction.
 */
package app.callback;

/**
 * What happens once an ad flow ends: the ad closed, failed to load, or was skipped.
 */
public abstract class AdCallback {
    public abstract void onNextAction();
}
