// Stand-in for the GDT ad SDK (com.qq.e): asks the user before an app ad downloads (nothing downloads here).
package com.qq.e.comm.compliance;

public interface DownloadConfirmListener {
}
