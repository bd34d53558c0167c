package androidx.databinding;

/**
 * The app's binding component: no layout of it uses a binding adapter, so it has no members.
 */
public interface DataBindingComponent {
}
