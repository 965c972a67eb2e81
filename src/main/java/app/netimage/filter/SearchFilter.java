/*
 * Holds image search options: type, file type, size, colour, target width and height, a keyword
 * and two key strings. Each option is an enum that pairs a display label with a numeric value.
 * fromLabel turns a label back into a constant. The setters copy the constant's value, plus any
 * width, height or file type it implies, into the public int fields.
 */
package app.netimage.filter;

public class SearchFilter {

    public SearchFilter(){

    }
    /**
     * 类型
     */
    public  enum TypeFilter{
        /**
         * Values are not unique: NEWS and GIF_TYPE both carry 0, so setTypeFilter marks a GIF
         * search through fileType instead.
         */
        ALL_TYPE("全部类型",1), ZU_TU("组图",8),NEWS("新闻图片",0),TOU_XIANG_TYPE("头像",9),GIF_TYPE("动态图",0);
        public int value;
        public String label;
        TypeFilter(String label,int value){
            this.value=value;
            this.label=label;
        }
        /**
         * Labels must match exactly. An unknown label gives ALL_TYPE, and a null label throws from
         * label.equals.
         */
        public static TypeFilter fromLabel(String label){
            if(label.equals(ALL_TYPE.label)){
                return ALL_TYPE;
            }else if(label.equals(ZU_TU.label)){
                return ZU_TU;
            }else if(label.equals(NEWS.label)){
                return NEWS;
            }else if(label.equals(TOU_XIANG_TYPE.label)){
                return TOU_XIANG_TYPE;
            }else if(label.equals(GIF_TYPE.label)){
                return GIF_TYPE;
            }
            return ALL_TYPE;
        }
    }
    public  enum FileTypeFilter {
        ALL_FILE_TYPE(0), GIF_FILE_TYPE(1);
        public int value;

        FileTypeFilter(int value){
            this.value=value;
        }
    }

    public  enum SizeFilter{
        /**
         * BIG_SIZE, ABOVE_SIZE and ABOVE_APPLY_SIZE share the value 11, and PHONE_SIZE and
         * FIXED_SIZE share 4.
         */
        ALL_SIZE("全部尺寸",0),BIG_SIZE("大尺寸",11),SMALL_SIZE("小尺寸",3),PHONE_SIZE("手机尺寸",4),ABOVE_SIZE("大于..",11),ABOVE_APPLY_SIZE("x",11),FIXED_SIZE("固",4);
        public int value;
        public String label;
        SizeFilter(String label,int value){
            this.value=value;
            this.label=label;
        }


        /**
         * The first five labels must match exactly, while the last two only need to occur in the
         * label. "固" is tested before "x", so "(固)1920x1080" gives FIXED_SIZE while "800x600"
         * gives ABOVE_APPLY_SIZE.
         */
        public static SizeFilter fromLabel(String label){

            if(label.equals(ALL_SIZE.label)){
                return ALL_SIZE;
            }else if(label.equals(BIG_SIZE.label)){
                return BIG_SIZE;
            }else if(label.equals(SMALL_SIZE.label)){
                return SMALL_SIZE;
            }else if(label.equals(PHONE_SIZE.label)){
                return PHONE_SIZE;
            }else if(label.equals(ABOVE_SIZE.label)){
                return ABOVE_SIZE;
            }else if(label.contains(FIXED_SIZE.label)){
                return FIXED_SIZE;
            }else if(label.contains(ABOVE_APPLY_SIZE.label)){
                return ABOVE_APPLY_SIZE;
            }
            return ALL_SIZE;
        }
    }
    public  enum ColorFilter2{
        ALL_COLOR("全部颜色",0),GRAY_COLOR("灰色",1),BLACK_COLOR("黑色",2),GREEN_COLOR("绿色",4),RED_COLOR("红色",5),BLUE_COLOR("蓝色",9),DEEP_BLUE_COLOR("深蓝色",3),PUR_PLE_COLOR("紫色",6),YELLOW_COLOR("黄色",7),WHITE_COLOR("白色",8),ORANGE_COLOR("橙色",10),PINK_COLOR("粉色",11),BROWN_COLOR("棕色",12);
        public int colorValue;
        public String label;
        ColorFilter2(String label, int value){
            this.colorValue=value;
            this.label=label;
        }
        /**
         * Any label that matches no colour gives ALL_COLOR.
         */
        public static ColorFilter2 fromLabel(String label){
            if(label.equals(ALL_COLOR.colorValue)){
                return ALL_COLOR;
            }else if(label.equals(GRAY_COLOR.label)){
                return GRAY_COLOR;
            }else if(label.equals(BLACK_COLOR.label)){
                return BLACK_COLOR;
            }else if(label.equals(GREEN_COLOR.label)){
                return GREEN_COLOR;
            }else if(label.equals(RED_COLOR.label)){
                return RED_COLOR;
            }else if(label.equals(BLUE_COLOR.label)){
                return BLUE_COLOR;
            }else if(label.equals(DEEP_BLUE_COLOR.label)){
                return DEEP_BLUE_COLOR;
            }else if(label.equals(PUR_PLE_COLOR.label)){
                return PUR_PLE_COLOR;
            }else if(label.equals(YELLOW_COLOR.label)){
                return YELLOW_COLOR;
            }else if(label.equals(WHITE_COLOR.label)){
                return WHITE_COLOR;
            }else if(label.equals(ORANGE_COLOR.label)){
                return ORANGE_COLOR;
            }else if(label.equals(PINK_COLOR.label)){
                return PINK_COLOR;
            }else if(label.equals(BROWN_COLOR.label)){
                return BROWN_COLOR;
            }
            return ALL_COLOR;
        }
    }
    public int typeValue;
    public int fileType;//文件类型
    public int sizeValue;
    public int colorValue;
    /**
     * These are target dimensions; setSizeFilter sets them only for PHONE_SIZE and BIG_SIZE.
     */
    public int width ,height;
    public int minValue;


    public String keyword;
    public String ajaxKey="ajax";
    public String resultKey="result";

    /**
     * GIF_TYPE sets fileType to 1 and every other type resets it to 0, so switching away from GIF
     * clears the file filter.
     */
    public void setTypeFilter(TypeFilter type){
        if(type == TypeFilter.GIF_TYPE){
            fileType = FileTypeFilter.GIF_FILE_TYPE.value;
        }else{
            fileType = FileTypeFilter.ALL_FILE_TYPE.value;
        }
        typeValue=type.value;
    }

    /**
     * PHONE_SIZE sets 1080x1920 and BIG_SIZE sets 1024x768. Other sizes leave width and height
     * untouched, so earlier values remain.
     */
    public void setSizeFilter(SizeFilter size){
        if(size == SizeFilter.PHONE_SIZE) {
            width = 1080;
            height = 1920;
        }else if(size == SizeFilter.BIG_SIZE){
            width = 1024;
            height = 768;
        }
        sizeValue=size.value;
    }
    public void setColorFilter(ColorFilter2 color){
        colorValue=color.colorValue;

    }
}
