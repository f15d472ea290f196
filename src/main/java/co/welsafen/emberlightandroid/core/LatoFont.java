/*
 * Lists the Lato weights and styles, each with a numeric id and an asset path. The constructor
 * puts the path under fonts/, so BOLD gives "fonts/Lato-Bold.ttf". fromId looks up a constant by
 * number.
 */
package co.welsafen.emberlightandroid.core;

public enum LatoFont {
    BLACK(0, "Lato-Black.ttf"),
    BLACK_ITALIC(1, "Lato-BlackItalic.ttf"),
    BOLD(2, "Lato-Bold.ttf"),
    BOLD_ITALIC(3, "Lato-BoldItalic.ttf"),
    HAIRLINE(4, "Lato-Hairline.ttf"),
    HAIRLINE_ITALIC(5, "Lato-HairlineItalic.ttf"),
    HEAVY(6, "Lato-Heavy.ttf"),
    HEAVY_ITALIC(7, "Lato-HeavyItalic.ttf"),
    ITALIC(8, "Lato-Italic.ttf"),
    LIGHT(9, "Lato-Light.ttf"),
    LIGHT_ITALIC(10, "Lato-LightItalic.ttf"),
    MEDIUM(11, "Lato-Medium.ttf"),
    MEDIUM_ITALIC(12, "Lato-MediumItalic.ttf"),
    REGULAR(13, "Lato-Regular.ttf"),
    SEMIBOLD(14, "Lato-Semibold.ttf"),
    SEMIBOLD_ITALIC(15, "Lato-SemiboldItalic.ttf"),
    THIN(16, "Lato-Thin.ttf"),
    THIN_ITALIC(17, "Lato-ThinItalic.ttf");

    private String fileName;
    private int id;

    LatoFont(int id, String fileName) {
        this.id = id;
        this.fileName = "fonts/" + fileName;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Compares against ordinal(), not the id field. The two agree because the ids run from 0 to 17
     * in declaration order, so reordering the constants changes the result. An id outside 0 to 17
     * returns null.
     */
    public static LatoFont fromId(int id){
        LatoFont latoFont = null;
        for(LatoFont font : LatoFont.values()){
            if(font.ordinal() == id){
                latoFont = font;
                break;
            }
        }
        return(latoFont);
    }

}
