/*
 * Starts background downloads of resource URLs into a base directory, one file per URL named by
 * DownloadPaths. It skips empty URLs and any URL this instance already queued, then runs the new
 * tasks one after another with one automatic retry each.
 */
package com.google.android;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadQueueSet;
import com.liulishuo.filedownloader.FileDownloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ResourceDownloader {
  public void downloadAll(String baseDir, ArrayList<String> urls) {
    if (urls.size() <= 0) {
      return;
    }
    FileDownloadQueueSet queueSet = new FileDownloadQueueSet(new ResourceDownloadListener(this));
    List<BaseDownloadTask> tasks = new ArrayList<>(urls.size());
    Iterator<String> iterator = urls.iterator();
    while (iterator.hasNext()) {
      String url = iterator.next();
      if (url.equals("")) continue;
      // The map keeps every URL this instance has queued, so repeating a URL, even within one
      // list, adds no second task.
      if (this.downloading.containsKey(url)) continue;
      this.downloading.put(url, url);
      tasks.add(FileDownloader.getImpl().create(url).setPath(DownloadPaths.joinPath(baseDir, url), false));
    }
    // If every URL was skipped, the queue set is never started.
    if (tasks.size() <= 0) {
      return;
    }
    queueSet.setAutoRetryTimes(1);
    queueSet.downloadSequentially(tasks);
    queueSet.start();
  }

  private Map<String, String> downloading = new HashMap<>();
}
