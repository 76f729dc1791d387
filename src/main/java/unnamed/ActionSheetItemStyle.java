package unnamed;

/** An action sheet's choice row: the ordinary choice look ({@link DefaultStyle}). */
public class ActionSheetItemStyle extends DefaultStyle {
}
