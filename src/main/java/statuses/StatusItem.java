package statuses;

/** A status that the stories page's dialogs (app.download.web.StatusDialogClickListener) act on; no members are read. */
public class StatusItem {
}
