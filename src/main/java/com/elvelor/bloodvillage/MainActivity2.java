/*
 * Shows one pair of fragments chosen by a string key that the launching Intent passes under the
 * extra "layout", swapping between them as the user picks tabs. onCreate first sets up the
 * edge-to-edge window and the binding, then registers the tab listener, then reads the key into
 * layoutToShow, and finally loads the position-0 fragment for that key. Both the initial load and
 * every later tab change go through loadFragment, which replaces whatever sits in
 * R.id.frameLayout. The listener reads layoutToShow at tap time, so the key stays fixed for the
 * life of the activity instance and picks the branch on every selection.
 */
package com.elvelor.bloodvillage;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elvelor.bloodvillage.databinding.ActivityMain2Binding;
import com.google.android.material.tabs.TabLayout;

public class MainActivity2 extends AppCompatActivity {
    /**
     * Holds the generated binding for activity_main2 so the tab listener can be attached to
     * binding.tabLayout; it is assigned once in onCreate and never replaced afterwards.
     */
    ActivityMain2Binding binding;
    /**
     * The key from the Intent extra "layout" that picks which fragment pair this screen shows. It
     * is null until the end of onCreate, and stays null if the extra is missing. The listener
     * reads it lazily on every tab selection instead of copying it at registration time.
     */
    String layoutToShow;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the window is laid out behind the status and navigation
        // bars; the insets listener below then pads the root so content is not hidden under them.
        EdgeToEdge.enable(this);
        // The binding inflates activity_main2 and provides the typed tabLayout field used below.
        // The hierarchy it inflates is the one setContentView shows on the next line.
        binding = ActivityMain2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener is attached to R.id.main, which is looked up after setContentView, so the
        // id must exist in the inflated layout or findViewById returns null here.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Padding the root by exactly the system bar sizes keeps the tabs and fragment
            // container out of the bar areas. For example, a 24dp status bar becomes 24dp of top
            // padding, and a gesture bar becomes bottom padding. Any padding the layout XML gave
            // this view is overwritten.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Returning the insets unchanged, rather than consuming them, leaves them visible to
            // child views that may apply their own handling.
            return insets;
        });



        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position is the zero-based index of the tab in binding.tabLayout. Only 0 and 1
                // are handled below, so a tab at any other index leaves the current fragment in
                // place.
                int position = tab.getPosition();
                // The branches form a single if/else-if chain compared with String.equals on the
                // literal, so a null layoutToShow matches nothing and the first exact match wins.
                // For example, if the key equals this first literal, tapping position 1 replaces
                // the fragment with a new Dhaka_blood_request, and tapping position 0 again builds
                // a fresh Dhaka_Donar.
                if ("\u09a2\u09be\u0995\u09be".equals(layoutToShow)) {
                    // In each branch position 0 maps to the class ending in _Donar and position 1
                    // to the class ending in _blood_request. A new instance is created on every
                    // selection, so no state carries over between visits to the same tab.
                    if (position == 0) {
                        loadFragment(new Dhaka_Donar());
                    } else if (position == 1) {
                        loadFragment(new Dhaka_blood_request());
                    }
                } else if ("\u09a8\u09be\u09b0\u09be\u09af\u09bc\u09a3\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Narayan_Gang_Donar());
                    } else if (position == 1) {
                        loadFragment(new Narayan_Gang_blood_request());
                    }
                } else if ("\u09a8\u09b0\u09b8\u09bf\u0982\u09a6\u09c0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Norsingdi_Donar());
                    } else if (position == 1) {
                        loadFragment(new Norsingdi_blood_request());
                    }
                } else if ("\u0997\u09be\u099c\u09c0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Gazipur_Donar());
                    } else if (position == 1) {
                        loadFragment(new Gazipur_blood_request());
                    }
                } else if ("\u099f\u09be\u0999\u09cd\u0997\u09be\u0987\u09b2".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Tangail_Donar());
                    } else if (position == 1) {
                        loadFragment(new Tangail_blood_request());
                    }
                } else if ("\u0995\u09bf\u09b6\u09cb\u09b0\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                    // Pairing is decided by which branch a class appears in, not by its spelling.
                    // Here Kisorgong_Donar and Kisorgang_blood_request belong to the same key even
                    // though their names differ.
                    if (position == 0) {
                        loadFragment(new Kisorgong_Donar());
                    } else if (position == 1) {
                        loadFragment(new Kisorgang_blood_request());
                    }
                } else if ("\u09ae\u09c1\u09a8\u09cd\u09b8\u09bf\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Munsigang_Donar());
                    } else if (position == 1) {
                        loadFragment(new Munsigang_blood_request());
                    }
                } else if ("\u09b6\u09b0\u09c0\u09af\u09bc\u09a4\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                    if (position == 0) {
                        // Soriyatpur_Donar is loaded for position 0, as in the other branches; the
                        // blank line that follows has no effect on the control flow.
                        loadFragment(new Soriyatpur_Donar());

                    } else if (position == 1) {
                        loadFragment(new Soriyatpur_blood_request());
                    }
                } else if ("\u09ae\u09be\u09a6\u09be\u09b0\u09c0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Matharipur_Donar());
                    } else if (position == 1) {
                        loadFragment(new Matharipur_blood_request());
                    }
                } else if ("\u09ab\u09b0\u09bf\u09a6\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Foridpur_Donar());
                    } else if (position == 1) {
                        loadFragment(new Foridpur_blood_request());
                    }
                } else if ("\u0997\u09cb\u09aa\u09be\u09b2\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Gopalgang_Donar());
                    } else if (position == 1) {
                        loadFragment(new Gopalgang_blood_request());
                    }
                } else if ("\u09b0\u09be\u099c\u09ac\u09be\u09a1\u09bc\u09c0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Rajbari_Donar());
                    } else if (position == 1) {
                        loadFragment(new Rajbari_blood_request());
                    }
                } else if ("\u09ae\u09be\u09a8\u09bf\u0995\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Manikgang_Donar());
                    } else if (position == 1) {
                        loadFragment(new Manikgang_blood_request());
                    }
                } else if ("\u099a\u099f\u09cd\u099f\u0997\u09cd\u09b0\u09be\u09ae".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Chittagong_Donar());
                    } else if (position == 1) {
                        loadFragment(new Chittagong_blood_request());
                    }
                } else if ("\u0995\u09c1\u09ae\u09bf\u09b2\u09cd\u09b2\u09be".equals(layoutToShow)) {
                    // Cumilla_Donar and Cummilla_blood_request are a pair only because both sit in
                    // this branch; the differing spellings are separate class names and must stay
                    // as written to resolve.
                    if (position == 0) {
                        loadFragment(new Cumilla_Donar());
                    } else if (position == 1) {
                        loadFragment(new Cummilla_blood_request());
                    }
                } else if ("\u0995\u0995\u09cd\u09b8\u09ac\u09be\u099c\u09be\u09b0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Coxsbazar_Donar());
                    } else if (position == 1) {
                        loadFragment(new Coxsbazar_blood_request());
                    }
                } else if ("\u09a8\u09cb\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Noakhali_Donar());
                    } else if (position == 1) {
                        loadFragment(new Noakhali_blood_request());
                    }
                } else if ("\u09ac\u09cd\u09b0\u09be\u09b9\u09cd\u09ae\u09a3\u09ac\u09be\u09a1\u09bc\u09bf\u09af\u09bc\u09be".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Brahmanbaria_Donar());
                    } else if (position == 1) {
                        loadFragment(new Brahmanbaria_blood_request());
                    }
                } else if ("\u099a\u09be\u0981\u09a6\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Cadpur_Donar());
                    } else if (position == 1) {
                        loadFragment(new Cadpur_blood_request());
                    }
                } else if ("\u09b2\u0995\u09cd\u09b7\u09cd\u09ae\u09c0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Lokkhipur_Donar());
                    } else if (position == 1) {
                        loadFragment(new Lokkhipur_blood_request());
                    }
                } else if ("\u09ab\u09c7\u09a8\u09c0".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Feni_Donar());
                    } else if (position == 1) {
                        loadFragment(new Feni_blood_request());
                    }
                } else if ("\u0996\u09be\u0997\u09a1\u09bc\u09be\u099b\u09a1\u09bc\u09bf".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Khagrasori_Donar());
                    } else if (position == 1) {
                        loadFragment(new Khagrasori_blood_request());
                    }
                } else if ("\u09b0\u09be\u0999\u09cd\u0997\u09be\u09ae\u09be\u099f\u09bf".equals(layoutToShow)) {
                    if (position == 0) {
                        loadFragment(new Rangamati_Donar());
                    } else if (position == 1) {
                        loadFragment(new Rangamati_blood_request());
                    }
                }
                
                else if ("\u09ac\u09be\u09a8\u09cd\u09a6\u09b0\u09ac\u09be\u09a8".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Bandarbon_Donar());
                        } else if (position == 1) {
                            loadFragment(new Bandarbon_blood_request());
                        }
                    } else if ("\u09b0\u09be\u099c\u09b6\u09be\u09b9\u09c0".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Rajshahi_Donar());
                        } else if (position == 1) {
                            loadFragment(new Rajshahi_blood_request());
                        }
                    } else if ("\u09a8\u09be\u099f\u09cb\u09b0".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Natore_Donar());
                        } else if (position == 1) {
                            loadFragment(new Natore_blood_request());
                        }
                    } else if ("\u09a8\u0993\u0997\u09be\u0981".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Nawga_Donar());
                        } else if (position == 1) {
                            loadFragment(new Nawga_blood_request());
                        }
                    } else if ("\u099a\u09be\u0981\u09aa\u09be\u0987\u09a8\u09ac\u09be\u09ac\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Capainobabgang_Donar());
                        } else if (position == 1) {
                            loadFragment(new Capainobabgang_blood_request());
                        }
                    } else if ("\u09ac\u0997\u09c1\u09a1\u09bc\u09be".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Bogura_Donar());
                        } else if (position == 1) {
                            loadFragment(new Bogura_blood_request());
                        }
                    } else if ("\u099c\u09af\u09bc\u09aa\u09c1\u09b0\u09b9\u09be\u099f".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Joypurhat_Donar());
                        } else if (position == 1) {
                            loadFragment(new Joypurhat_blood_request());
                        }
                    } else if ("\u09aa\u09be\u09ac\u09a8\u09be".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Pabna_Donar());
                        } else if (position == 1) {
                            loadFragment(new Pabna_blood_request());
                        }
                    } else if ("\u09b8\u09bf\u09b0\u09be\u099c\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                        if (position == 0) {
                            loadFragment(new Siraggang_Donar());
                        } else if (position == 1) {
                            loadFragment(new Siraggang_blood_request());
                        }
                    }
                    
                    else if ("\u0996\u09c1\u09b2\u09a8\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Khulna_Donar());
                            } else if (position == 1) {
                                loadFragment(new Khulna_blood_request());
                            }
                        } else if ("\u09ac\u09be\u0997\u09c7\u09b0\u09b9\u09be\u099f".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Bagerhat_Donar());
                            } else if (position == 1) {
                                loadFragment(new Bagerhat_blood_request());
                            }
                        } else if ("\u09b8\u09be\u09a4\u0995\u09cd\u09b7\u09c0\u09b0\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Satkhira_Donar());
                            } else if (position == 1) {
                                loadFragment(new Satkhira_blood_request());
                            }
                        } else if ("\u09af\u09b6\u09cb\u09b0".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Josore_Donar());
                            } else if (position == 1) {
                                loadFragment(new Josore_blood_request());
                            }
                        } else if ("\u09a8\u09dc\u09be\u0987\u09b2".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Norail_Donar());
                            } else if (position == 1) {
                                loadFragment(new Norail_blood_request());
                            }
                        } else if ("\u09ae\u09be\u0997\u09c1\u09b0\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Magura_Donar());
                            } else if (position == 1) {
                                loadFragment(new Magura_blood_request());
                            }
                        } else if ("\u099d\u09bf\u09a8\u09be\u0987\u09a6\u09b9".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Jhinaidaho_Donar());
                            } else if (position == 1) {
                                loadFragment(new Jhinaidaho_blood_request());
                            }
                        } else if ("\u0995\u09c1\u09b7\u09cd\u099f\u09bf\u09df\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Kustiya_Donar());
                            } else if (position == 1) {
                                loadFragment(new Kustiya_blood_request());
                            }
                        } else if ("\u099a\u09c1\u09df\u09be\u09a1\u09be\u0999\u09cd\u0997\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Chuadanga_Donar());
                            } else if (position == 1) {
                                loadFragment(new Chuadanga_blood_request());
                            }
                        } else if ("\u09ae\u09c7\u09b9\u09c7\u09b0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Meherpur_Donar());
                            } else if (position == 1) {
                                loadFragment(new Meherpur_blood_request());
                            }
                        }


                    else if ("\u09ac\u09b0\u09bf\u09b6\u09be\u09b2".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Borishal_Donar());
                            } else if (position == 1) {
                                loadFragment(new Borishal_blood_request());
                            }
                        } else if ("\u09aa\u099f\u09c1\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Potuyakhali_Donar());
                            } else if (position == 1) {
                                loadFragment(new Potuyakhali_blood_request());
                            }
                        } else if ("\u09ad\u09cb\u09b2\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Vola_Donar());
                            } else if (position == 1) {
                                loadFragment(new Vola_blood_request());
                            }
                        } else if ("\u09aa\u09bf\u09b0\u09cb\u099c\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Pirozpur_Donar());
                            } else if (position == 1) {
                                loadFragment(new Pirozpur_blood_request());
                            }
                        } else if ("\u09ac\u09b0\u0997\u09c1\u09a8\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Borguna_Donar());
                            } else if (position == 1) {
                                loadFragment(new Borguna_blood_request());
                            }
                        } else if ("\u099d\u09be\u09b2\u0995\u09be\u09a0\u09bf".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Jhalkathi_Donar());
                            } else if (position == 1) {
                                loadFragment(new Jhalkathi_blood_request());
                            }
                        }

                    else if ("\u09b8\u09bf\u09b2\u09c7\u099f".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Sylhet_Donar());
                            } else if (position == 1) {
                                loadFragment(new Sylhet_blood_request());
                            }
                        } else if ("\u09b9\u09ac\u09bf\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Hobigang_Donar());
                            } else if (position == 1) {
                                loadFragment(new Hobigang_blood_request());
                            }
                        } else if ("\u09b8\u09c1\u09a8\u09be\u09ae\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Sunamgang_Donar());
                            } else if (position == 1) {
                                loadFragment(new Sunamgang_blood_request());
                            }
                        } else if ("\u09ae\u09cc\u09b2\u09ad\u09c0\u09ac\u09be\u099c\u09be\u09b0".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Moulvibazar_Donar());
                            } else if (position == 1) {
                                loadFragment(new Moulvibazar_blood_request());
                            }
                        }


                    else if ("\u09b0\u0982\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Rangpur_Donar());
                            } else if (position == 1) {
                                loadFragment(new Rangpur_blood_request());
                            }
                        } else if ("\u0995\u09c1\u09dc\u09bf\u0997\u09cd\u09b0\u09be\u09ae".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Kurigram_Donar());
                            } else if (position == 1) {
                                loadFragment(new Kurigram_blood_request());
                            }
                        } else if ("\u09b2\u09be\u09b2\u09ae\u09a8\u09bf\u09b0\u09b9\u09be\u099f".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Lalmonirhat_Donar());
                            } else if (position == 1) {
                                loadFragment(new Lalmonirhat_blood_request());
                            }
                        } else if ("\u0997\u09be\u0987\u09ac\u09be\u09a8\u09cd\u09a7\u09be".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Gaibandha_Donar());
                            } else if (position == 1) {
                                loadFragment(new Gaibandha_blood_request());
                            }
                        } else if ("\u09a6\u09bf\u09a8\u09be\u099c\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                            if (position == 0) {
                                loadFragment(new Dinajpur_Donar());
                            } else if (position == 1) {
                                loadFragment(new Dinajpur_blood_request());
                            }
                        }

                        else if ("\u09aa\u099e\u09cd\u099a\u0997\u09dc".equals(layoutToShow)) {
                                if (position == 0) {
                                    loadFragment(new Panchogar_Donar());
                                } else if (position == 1) {
                                    loadFragment(new Panchogor_blood_request());
                                }
                            } else if ("\u09a0\u09be\u0995\u09c1\u09b0\u0997\u09be\u0981\u0993".equals(layoutToShow)) {
                                if (position == 0) {
                                    loadFragment(new Thakurgaon_Donar());
                                } else if (position == 1) {
                                    loadFragment(new Thakurgaon_blood_request());
                                }
                            } else if ("\u09a8\u09c0\u09b2\u09ab\u09be\u09ae\u09be\u09b0\u09c0".equals(layoutToShow)) {
                                if (position == 0) {
                                    loadFragment(new Nilphamari_Donar());
                                } else if (position == 1) {
                                    loadFragment(new Nilphamari_blood_request());
                                }

                            }

                        else if ("\u09ae\u09af\u09bc\u09ae\u09a8\u09b8\u09bf\u0982\u09b9".equals(layoutToShow)) {
                                if (position == 0) {
                                    loadFragment(new Mymensingh_Donar());
                                } else if (position == 1) {
                                    loadFragment(new Mymensingh_blood_request());
                                }
                            } else if ("\u099c\u09be\u09ae\u09be\u09b2\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                                if (position == 0) {
                                    loadFragment(new Jamalpur_Donar());
                                } else if (position == 1) {
                                    loadFragment(new Jamalpur_blood_request());
                                }
                            } else if ("\u09a8\u09c7\u09a4\u09cd\u09b0\u0995\u09cb\u09a3\u09be".equals(layoutToShow)) {
                                if (position == 0) {
                                    loadFragment(new Netrokona_Donar());
                                } else if (position == 1) {
                                    loadFragment(new Netrokona_blood_request());
                                }

                            }
                        else if ("\u09b6\u09c7\u09b0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
                                if (position == 0) {
                                    loadFragment(new Serpur_Donar());
                                } else if (position == 1) {
                                    loadFragment(new Serpur_blood_request());
                                }
                            }

             }

            // Nothing needs undoing here because the replace done in onTabSelected for the newly
            // chosen tab already removes the fragment of the tab being left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does not reach onTabSelected, and this
            // empty body means the current fragment is kept as is rather than rebuilt.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

         // getIntent returns the Intent that started this activity, or the one last passed to
         // setIntent. The key is read once here and not refreshed afterwards.
         Intent intent = getIntent();
         // getStringExtra returns null when the extra is absent or holds a value that is not a
         // String. With null, every comparison below and in the listener is false and no fragment
         // is loaded.
         layoutToShow = intent.getStringExtra("layout");



        // This chain shows the position-0 fragment for the key without changing the tab selection,
        // so it relies on the tab at index 0 being the one shown as selected. It runs on every
        // onCreate, including recreation after a configuration change. In that case a fresh _Donar
        // fragment replaces whatever the fragment manager restored into the container.
        if ("\u09a2\u09be\u0995\u09be".equals(layoutToShow)) {
            loadFragment(new Dhaka_Donar());
        } else if ("\u09a8\u09be\u09b0\u09be\u09af\u09bc\u09a3\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Narayan_Gang_Donar());
        } else if ("\u09a8\u09b0\u09b8\u09bf\u0982\u09a6\u09c0".equals(layoutToShow)) {
            loadFragment(new Norsingdi_Donar());
        } else if ("\u0997\u09be\u099c\u09c0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Gazipur_Donar());
        } else if ("\u099f\u09be\u0999\u09cd\u0997\u09be\u0987\u09b2".equals(layoutToShow)) {
            loadFragment(new Tangail_Donar());
        } else if ("\u0995\u09bf\u09b6\u09cb\u09b0\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Kisorgong_Donar());
        } else if ("\u09ae\u09c1\u09a8\u09cd\u09b8\u09bf\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Munsigang_Donar());
        } else if ("\u09b6\u09b0\u09c0\u09af\u09bc\u09a4\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Soriyatpur_Donar());
        } else if ("\u09ae\u09be\u09a6\u09be\u09b0\u09c0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Matharipur_Donar());
        } else if ("\u09ab\u09b0\u09bf\u09a6\u09aa\u09c1\u09b0".equals(layoutToShow)) {
             // The extra leading space before loadFragment is only indentation; this branch
             // behaves like its neighbours and loads Foridpur_Donar.
             loadFragment(new Foridpur_Donar());
        } else if ("\u0997\u09cb\u09aa\u09be\u09b2\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Gopalgang_Donar());
        } else if ("\u09b0\u09be\u099c\u09ac\u09be\u09a1\u09bc\u09c0".equals(layoutToShow)) {
            loadFragment(new Rajbari_Donar());
        } else if ("\u09ae\u09be\u09a8\u09bf\u0995\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Manikgang_Donar());
        } else if ("\u099a\u099f\u09cd\u099f\u0997\u09cd\u09b0\u09be\u09ae".equals(layoutToShow)) {
            loadFragment(new Chittagong_Donar());
        } else if ("\u0995\u09c1\u09ae\u09bf\u09b2\u09cd\u09b2\u09be".equals(layoutToShow)) {
            loadFragment(new Cumilla_Donar());
        } else if ("\u0995\u0995\u09cd\u09b8\u09ac\u09be\u099c\u09be\u09b0".equals(layoutToShow)) {
            loadFragment(new Coxsbazar_Donar());
        } else if ("\u09a8\u09cb\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0".equals(layoutToShow)) {
            loadFragment(new Noakhali_Donar());

        } else if ("\u09ac\u09cd\u09b0\u09be\u09b9\u09cd\u09ae\u09a3\u09ac\u09be\u09a1\u09bc\u09bf\u09af\u09bc\u09be".equals(layoutToShow)) {
            loadFragment(new Brahmanbaria_Donar());
        } else if ("\u099a\u09be\u0981\u09a6\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Cadpur_Donar());
        } else if ("\u09b2\u0995\u09cd\u09b7\u09cd\u09ae\u09c0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Lokkhipur_Donar());
        } else if ("\u09ab\u09c7\u09a8\u09c0".equals(layoutToShow)) {
            loadFragment(new Feni_Donar());
        } else if ("\u0996\u09be\u0997\u09a1\u09bc\u09be\u099b\u09a1\u09bc\u09bf".equals(layoutToShow)) {
            loadFragment(new Khagrasori_Donar());
        } else if ("\u09b0\u09be\u0999\u09cd\u0997\u09be\u09ae\u09be\u099f\u09bf".equals(layoutToShow)) {
            loadFragment(new Rangamati_Donar());
        }


        else if ("\u09ac\u09be\u09a8\u09cd\u09a6\u09b0\u09ac\u09be\u09a8".equals(layoutToShow)) {
            loadFragment(new Bandarbon_Donar());
        } else if ("\u09b0\u09be\u099c\u09b6\u09be\u09b9\u09c0".equals(layoutToShow)) {
            loadFragment(new Rajshahi_Donar());
        } else if ("\u09a8\u09be\u099f\u09cb\u09b0".equals(layoutToShow)) {
            loadFragment(new Natore_Donar());
        } else if ("\u09a8\u0993\u0997\u09be\u0981".equals(layoutToShow)) {
            loadFragment(new Nawga_Donar());
        }  else if ("\u099a\u09be\u0981\u09aa\u09be\u0987\u09a8\u09ac\u09be\u09ac\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Capainobabgang_Donar());
        } else if ("\u09ac\u0997\u09c1\u09a1\u09bc\u09be".equals(layoutToShow)) {
            loadFragment(new Bogura_Donar());
        } else if ("\u099c\u09af\u09bc\u09aa\u09c1\u09b0\u09b9\u09be\u099f".equals(layoutToShow)) {
            loadFragment(new Joypurhat_Donar());
        } else if ("\u09aa\u09be\u09ac\u09a8\u09be".equals(layoutToShow)) {
            loadFragment(new Pabna_Donar());
        } else if ("\u09b8\u09bf\u09b0\u09be\u099c\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Siraggang_Donar());
        }

        else if ("\u0996\u09c1\u09b2\u09a8\u09be".equals(layoutToShow)) {
            loadFragment(new Khulna_Donar());
        } else if ("\u09ac\u09be\u0997\u09c7\u09b0\u09b9\u09be\u099f".equals(layoutToShow)) {
            loadFragment(new Bagerhat_Donar());
        } else if ("\u09b8\u09be\u09a4\u0995\u09cd\u09b7\u09c0\u09b0\u09be".equals(layoutToShow)) {
            loadFragment(new Satkhira_Donar());
        } else if ("\u09af\u09b6\u09cb\u09b0".equals(layoutToShow)) {
            loadFragment(new Josore_Donar());
        } else if ("\u09a8\u09dc\u09be\u0987\u09b2".equals(layoutToShow)) {
            loadFragment(new Norail_Donar());
        } else if ("\u09ae\u09be\u0997\u09c1\u09b0\u09be".equals(layoutToShow)) {
            loadFragment(new Magura_Donar());
        } else if ("\u099d\u09bf\u09a8\u09be\u0987\u09a6\u09b9".equals(layoutToShow)) {
            loadFragment(new Jhinaidaho_Donar());
        } else if ("\u0995\u09c1\u09b7\u09cd\u099f\u09bf\u09df\u09be".equals(layoutToShow)) {
            loadFragment(new Kustiya_Donar());
        } else if ("\u099a\u09c1\u09df\u09be\u09a1\u09be\u0999\u09cd\u0997\u09be".equals(layoutToShow)) {
            loadFragment(new Chuadanga_Donar());
        } else if ("\u09ae\u09c7\u09b9\u09c7\u09b0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Meherpur_Donar());
        }


        else if ("\u09ac\u09b0\u09bf\u09b6\u09be\u09b2".equals(layoutToShow)) {
            loadFragment(new Borishal_Donar());
        } else if ("\u09aa\u099f\u09c1\u09af\u09bc\u09be\u0996\u09be\u09b2\u09c0".equals(layoutToShow)) {
            loadFragment(new Potuyakhali_Donar());
        } else if ("\u09ad\u09cb\u09b2\u09be".equals(layoutToShow)) {
            loadFragment(new Vola_Donar());
        } else if ("\u09aa\u09bf\u09b0\u09cb\u099c\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Pirozpur_Donar());
        } else if ("\u09ac\u09b0\u0997\u09c1\u09a8\u09be".equals(layoutToShow)) {
            loadFragment(new Borguna_Donar());
        } else if ("\u099d\u09be\u09b2\u0995\u09be\u09a0\u09bf".equals(layoutToShow)) {
            loadFragment(new Jhalkathi_Donar());
        }

        else if ("\u09b8\u09bf\u09b2\u09c7\u099f".equals(layoutToShow)) {
            loadFragment(new Sylhet_Donar());
        } else if ("\u09b9\u09ac\u09bf\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Hobigang_Donar());
        } else if ("\u09b8\u09c1\u09a8\u09be\u09ae\u0997\u099e\u09cd\u099c".equals(layoutToShow)) {
            loadFragment(new Sunamgang_Donar());
        } else if ("\u09ae\u09cc\u09b2\u09ad\u09c0\u09ac\u09be\u099c\u09be\u09b0".equals(layoutToShow)) {
            loadFragment(new Moulvibazar_Donar());
        }


        else if ("\u09b0\u0982\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Rangpur_Donar());
        } else if ("\u0995\u09c1\u09dc\u09bf\u0997\u09cd\u09b0\u09be\u09ae".equals(layoutToShow)) {
            loadFragment(new Kurigram_Donar());
        } else if ("\u09b2\u09be\u09b2\u09ae\u09a8\u09bf\u09b0\u09b9\u09be\u099f".equals(layoutToShow)) {
            loadFragment(new Lalmonirhat_Donar());
        } else if ("\u0997\u09be\u0987\u09ac\u09be\u09a8\u09cd\u09a7\u09be".equals(layoutToShow)) {
            loadFragment(new Gaibandha_Donar());
        } else if ("\u09a6\u09bf\u09a8\u09be\u099c\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Dinajpur_Donar());
        }

        else if ("\u09aa\u099e\u09cd\u099a\u0997\u09dc".equals(layoutToShow)) {
            loadFragment(new Panchogar_Donar());
        } else if ("\u09a0\u09be\u0995\u09c1\u09b0\u0997\u09be\u0981\u0993".equals(layoutToShow)) {
            loadFragment(new Thakurgaon_Donar());
        } else if ("\u09a8\u09c0\u09b2\u09ab\u09be\u09ae\u09be\u09b0\u09c0".equals(layoutToShow)) {
            loadFragment(new Nilphamari_Donar());

        }

        else if ("\u09ae\u09af\u09bc\u09ae\u09a8\u09b8\u09bf\u0982\u09b9".equals(layoutToShow)) {
            loadFragment(new Mymensingh_Donar());
        } else if ("\u099c\u09be\u09ae\u09be\u09b2\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Jamalpur_Donar());
        } else if ("\u09a8\u09c7\u09a4\u09cd\u09b0\u0995\u09cb\u09a3\u09be".equals(layoutToShow)) {
            loadFragment(new Netrokona_Donar());

        }
        else if ("\u09b6\u09c7\u09b0\u09aa\u09c1\u09b0".equals(layoutToShow)) {
            loadFragment(new Serpur_Donar());
        }
    }

    /**
     * Puts the given fragment into R.id.frameLayout in one transaction and is called both by the
     * initial chain in onCreate and by onTabSelected. It must run while the activity state is not
     * yet saved, because commit after onSaveInstanceState throws IllegalStateException; both
     * callers run on the main thread at those safe points.
     */
    private void loadFragment(Fragment fragment) {
        // The support fragment manager is the one AppCompatActivity provides. Using it here and
        // for restoration keeps all of this screen's fragments in one manager.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes every fragment currently added to the container before adding the new
        // one. Because the transaction is never added to the back stack, pressing Back leaves the
        // activity instead of returning to the previous tab's fragment.
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        // commit schedules the transaction on the main thread rather than running it immediately.
        // Two quick taps therefore queue two replaces, and the last one queued is what remains
        // visible.
        fragmentTransaction.commit();
    }

}
