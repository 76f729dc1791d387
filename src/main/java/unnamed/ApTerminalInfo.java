package unnamed;

/** The smart attendance terminals an organisation has bound: how many, and whether one is a Wi-Fi AP. */
public class ApTerminalInfo {
    public int terminalCount;
    public boolean existAp;
}
