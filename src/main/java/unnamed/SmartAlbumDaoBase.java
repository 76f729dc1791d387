package unnamed;

/** The base of the smart album's DAOs: their tables lie in one database. */
public abstract class SmartAlbumDaoBase {
    public String getDatabaseName() {
        return "smart_album.db";
    }
}
