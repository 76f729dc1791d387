package unnamed;

/** Where a rich input is used (the chat it belongs to), as its panels pass it on. */
public class InputContext {
}
