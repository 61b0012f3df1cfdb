package android.support.v7.app;

/** Thin replacement for the shrunk name of the support library's AppCompatActivity. */
public class c extends AppCompatActivity {
}
