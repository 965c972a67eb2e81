/*
 * Pairs file extensions with MIME types in a two-column array: column 0 is the lowercase extension
 * with its leading dot, and column 1 is the type. Rows are sorted by extension and each extension
 * appears once. Some types are shared, as .htm and .html both give text/html and .jpg and .jpeg
 * both give image/jpeg. The class only holds the data and has no lookup of its own.
 */
package app.search.filter;

/**
 * File extension (with its dot) to MIME type, for opening downloaded files.
 */
public class MimeTypeTable {
    public static final String[][] entries = {
            {".3gp", "video/3gpp"},
            {".apk", "application/vnd.android.package-archive"},
            {".avi", "video/x-msvideo"},
            {".bmp", "image/bmp"},
            {".doc", "application/msword"},
            {".docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document"},
            {".gif", "image/gif"},
            {".htm", "text/html"},
            {".html", "text/html"},
            {".jpeg", "image/jpeg"},
            {".jpg", "image/jpeg"},
            {".mp3", "audio/mpeg"},
            {".mp4", "video/mp4"},
            {".pdf", "application/pdf"},
            {".png", "image/png"},
            {".ppt", "application/vnd.ms-powerpoint"},
            {".pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation"},
            {".rar", "application/x-rar-compressed"},
            {".txt", "text/plain"},
            {".webp", "image/webp"},
            {".xls", "application/vnd.ms-excel"},
            {".xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"},
            {".zip", "application/zip"}
    };
}
