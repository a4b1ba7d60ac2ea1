// Stand-in for the banner library's listener (outside library, not available here): a plain
// stand-in written from the app's calls; the app overrides nothing from it.
package f.l.a.h;

public interface a {
}
