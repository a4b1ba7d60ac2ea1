// Stand-in for the GDT ad SDK's event (outside library, not available here): a plain stand-in
// written from the app's calls; the app only prints it.
package com.qq.e.comm.adevent;

public class ADEvent {
}
