/*
 * Names three int constants with consecutive values, 0x7f030017 to 0x7f030019, for static use.
 */
package app.common;

public final class DatePaperResources {

  public static final int wp_array_date_paper_picture_selected = 0x7f030017;
  public static final int wp_source_text_date_paper = 0x7f030018;
  public static final int wp_theme_date_paper = 0x7f030019;
}
