package national.institutes.of.health.nihapp.bo;

/**
 * Result of a page load: an error message for the toast, and what the page gave (html of a block,
 * a parsed data object).
 */
public class BaseBO {

    private boolean success;
    private String errorMessage;
    private String html;
    private Object dataObject;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }
}
