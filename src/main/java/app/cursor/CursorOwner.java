package app.cursor;

/**
 * What a SuggestionFilter hands its results to.
 */
public interface CursorOwner {
}
