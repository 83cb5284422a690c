/*
 * Plain holder for one download's file name; toString renders it as Download{fileName='name'}, and
 * the no-argument constructor leaves fileName null.
 */
package app.listener;

public class DownloadItem {

    public String fileName;

    public DownloadItem() {

    }

    public DownloadItem(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public String toString() {
        return "Download{" +
                "fileName='" + fileName + '\'' +
                '}';
    }
}
