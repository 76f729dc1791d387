package unnamed;

/**
 * How a guide bubble looks; every value has a default, so a style names only what it changes.
 * Sizes are in pixels; a null resource keeps the default look.
 */
public interface GuideStyleProvider {

    /** Gap between the anchor and the bubble. */
    default int offsetInPx() {
        return 0;
    }

    /** Background drawable of the bubble. */
    default Integer backgroundRes() {
        return null;
    }

    /** Corner radius of the clear hole around the anchor; 0 draws a circle around it. */
    default float hollowRadiusInPx() {
        return 0f;
    }

    /** How far the hole is moved down from the anchor. */
    default int hollowOffsetInPx() {
        return 0;
    }

    /** How far the hole reaches past the anchor's edges. */
    default int hollowPaddingTargetInPx() {
        return 0;
    }

    /** Background drawable of the next button. */
    default Integer getNextButtonBackground() {
        return null;
    }
}
