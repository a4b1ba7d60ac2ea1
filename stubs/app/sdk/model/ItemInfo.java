// Stand-in for an SDK's item model (outside library, not available here): a plain stand-in written
// from the app's calls.
package app.sdk.model;

public class ItemInfo {
    private final int id;

    public ItemInfo(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
