package app.scenes.model;

/**
 * What a scene card shows: its id (the registry key), its code (sent as the "type" of the scene's
 * events), the title and description on the card, the trigger text, the texts of the button while
 * the scene is offered and once it is done, the result text shown at the end, and the event sent
 * when the card is tapped (null for none).
 */
public final class SceneInfo {
    public final int id;
    public final String type;
    public final String title;
    public String description;
    public final String trigger;
    public final String buttonText;
    public final String doneText;
    public String resultText;
    public final String clickEvent;

    public SceneInfo(int id, String type, String title, String description, String trigger,
                     String buttonText, String doneText, String resultText, String clickEvent) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.trigger = trigger;
        this.buttonText = buttonText;
        this.doneText = doneText;
        this.resultText = resultText;
        this.clickEvent = clickEvent;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }
}
