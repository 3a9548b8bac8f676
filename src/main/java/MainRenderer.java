import com.kibet.model.Model;
import com.shimba.util.StringUtil;
import com.sun.lwuit.Component;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.list.ListCellRenderer;

/**
 * Draws a list row as a label with the entry's title, its HTML removed.
 */
public class MainRenderer extends Label implements ListCellRenderer {

    public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
        Model model = (Model) value;
        setText(StringUtil.removeHtml(model.getTitle()));
        return this;
    }
}
