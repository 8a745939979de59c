/*
 * Listener given to the download queue for resource files. Every pending, progress, completion,
 * pause, error and warning callback is empty, so no outcome is reported.
 */
package com.google.android;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

final class ResourceDownloadListener extends FileDownloadListener {
  /**
   * Nothing here touches the owner's record of started URLs, so those URLs stay recorded after a
   * download ends or fails.
   */
  final ResourceDownloader owner;

  ResourceDownloadListener(ResourceDownloader owner) {
    super();

    this.owner = owner;
  }

  @Override
  public final void pending(BaseDownloadTask baseDownloadTask, int totalBytes, int progressBytes) {}

  @Override
  public final void progress(BaseDownloadTask baseDownloadTask, int totalBytes, int progressBytes) {}

  @Override
  public final void completed(BaseDownloadTask baseDownloadTask) {}

  @Override
  public final void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {}

  @Override
  public final void error(BaseDownloadTask baseDownloadTask, Throwable e) {}

  @Override
  public final void warn(BaseDownloadTask baseDownloadTask) {}
}
