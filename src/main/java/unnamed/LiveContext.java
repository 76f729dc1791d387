package unnamed;

/** The live a room is open on: its room, its uuid and the password the user gave to watch it. */
public class LiveContext {
    private String roomId;
    private String liveUuid;
    private String password;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getLiveUuid() {
        return liveUuid;
    }

    public void setLiveUuid(String liveUuid) {
        this.liveUuid = liveUuid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
