// Stand-in for the dialog layer library's listener holder (outside library, not available here): a
// plain stand-in written from the app's calls.
package m.a.a;

import java.util.List;

public class w {
    /** Show / dismiss listeners; null until a caller creates the list. */
    public List<v.d_2> d;
}
