#!/usr/bin/env python3
"""Writes the unnamed.* id holder classes and the resources they and the R classes name.

Run from the project root after code that names new ids has landed:
    python3 tools/resids-gen.py .
It reads src/main/java, infers each holder field's resource type from how the code uses it
(findViewById, getString, inflate, ...), and rewrites: the holder classes it made, values/
strings, colors, dimens, ids, styles, bools, integers, arrays, attrs, emoji, public.xml, and the
layouts it made (listed in tools/resids-layouts.txt; views typed from the code's casts and
declarations). Resources other files declare (the parts' own *_part.xml, the AARs') are left to
them; drawables, anims and raw files are added once and then left alone.
"""
import re, os, sys, collections, json, zlib, struct
ROOT = sys.argv[1] if len(sys.argv) > 1 else '.'
SRC = os.path.join(ROOT, 'src/main/java')
RES = os.path.join(ROOT, 'src/main/res')

HOLDERS = """StringResources LiveIds StringRes4 ViewIds IdRes5 IdRes IdRes2 AppStrings ResourceIds4 StringIds StringRes2
LayoutIds LiveStrings LiveDimens ChatViewIds Ids LiveLayouts LayoutRes2 LiveViewIds Strings StringRes ColorRes2 CalendarStrings
LiveDrawables LayoutRes IdResources LiveColors ColorRes ColorIds SearchLayouts DrawableRes MemberItemIds DrawableIds LayoutRes3
ConfStrings DrawableRes2 LayoutResources DimenIds CalendarIds DrawableRes3 StringRes3 Dimens DrawableResources ColorResources
ShareConfigKeys WidgetIds BackupStrings Drawables ResourceIds2 ChatStringIds ImDimenRes AnimRes Layouts DurboIds Colors LayoutIds2
CalendarLayouts PersonalStrings SchemaViewIds ResourceIds ConfigIds ArrayRes DimenRes IdRes4 ResourceIds3 PluginStrings CommonColors
CommonStrings MemberItemLayouts ConfDrawables AttrIds ColorIds2 CalendarColors ClassroomStrings PluginIds ConfigStrings
SubtitleToastStrings AnchorSubtitleStrings AnimIds ResLayouts ResIds ResStrings Attrs DecorLayouts DecorIds
ImArrayRes IconStrings PluginLayouts AccountSafeResources IconRes CommonDimens ChatModelIds StyleRes ThemeResources StyleableIds
AttrRes2 AdsWidgetIds ThemeColors ThemeStyles R_id R_string R_color R_drawable""".split()
EXTRA_HOLDERS = set(sys.argv[2].split(',')) if len(sys.argv) > 2 and sys.argv[2] else set()
HOLDERS = set(HOLDERS) | EXTRA_HOLDERS

SPECIAL = {'ResourceIds4': 'string', 'ResourceIds2': 'color', 'ResourceIds3': 'drawable', 'ChatStringIds': 'drawable',
           'AccountSafeResources': 'layout', 'ThemeColors': 'color', 'DimenConstants': 'dimen', 'ChatModelIds': 'string',
           'R_string': 'string', 'R_color': 'color', 'R_drawable': 'drawable'}
def default_type(h):
    if h in SPECIAL: return SPECIAL[h]
    if h == 'StyleableIds': return 'styleable'
    for k, t in [('Layout', 'layout'), ('Drawable', 'drawable'), ('Dimen', 'dimen'), ('Color', 'color'),
                 ('Anim', 'anim'), ('Array', 'array'), ('Attr', 'attr'), ('Style', 'style'), ('Theme', 'style'),
                 ('String', 'string'), ('IconRes', 'string'), ('ConfigKeys', 'string'), ('ConfigIds', 'string')]:
        if k in h: return t
    return 'id'

CALL_TYPES = [
    ('id', r'findViewById|requireViewById|getTag|setTag|setId|setNextFocus\w*|bottomToTop|findFragmentById'),
    ('string', r'getString|getText|setText|setTitle|setHint|makeText|showToast\w*|showResToast|setContentDescription|setMessage|setPositiveButton|setNegativeButton|setNeutralButton'),
    ('plurals', r'getQuantityString|getQuantityText'),
    ('color', r'getColor|getColorStateList|setBackgroundColorRes|setTextColorRes'),
    ('dimen', r'getDimension|getDimensionPixelSize|getDimensionPixelOffset'),
    ('drawable', r'getDrawable|setImageResource|setBackgroundResource|decodeResource|appendImage|setCompoundDrawablesWithIntrinsicBounds|setIcon|setSmallIcon|setImageRes'),
    ('layout', r'inflate|setContentView'),
    ('anim', r'loadAnimation|overridePendingTransition|setCustomAnimations|loadAnimator'),
    ('array', r'getStringArray|getTextArray|obtainTypedArray'),
    ('integer', r'getInteger|getInt'),
    ('bool', r'getBoolean'),
    ('style', r'setTheme|setAnimationStyle'),
]
CALL_RE = [(t, re.compile(r'^(?:%s)$' % p)) for t, p in CALL_TYPES]

def enclosing_call(s, pos):
    """Name of the innermost call whose argument list holds pos, and the argument index."""
    depth = 0; arg = 0; i = pos - 1; lim = max(0, pos - 600)
    while i >= lim:
        c = s[i]
        if c in ')]}': depth += 1
        elif c in '([{':
            if depth == 0:
                if c != '(': return None, arg
                j = i - 1
                # kotlin generic findViewById<T>(
                if j >= 0 and s[j] == '>':
                    k = s.rfind('<', 0, j)
                    if k > 0: j = k - 1
                while j >= 0 and s[j] == ' ': j -= 1
                m = re.search(r'([A-Za-z_]\w*)$', s[max(0, j - 60):j + 1])
                global LAST_OPEN
                LAST_OPEN = i
                return (m.group(1) if m else None), arg
            depth -= 1
        elif c == ',' and depth == 0: arg += 1
        elif c == ';' and depth == 0: return None, arg
        i -= 1
    return None, arg

refs = []   # (holder or R-pkg, type hint, name, file, pos)
files = {}
for root, _, fs in os.walk(SRC):
    for f in fs:
        if not (f.endswith('.java') or f.endswith('.kt')): continue
        p = os.path.join(root, f)
        s = open(p, errors='ignore').read()
        files[p] = s
        for m in re.finditer(r'(?<![\w])(?:unnamed\.)?([A-Z][A-Za-z0-9_]*)\.([A-Za-z_][A-Za-z0-9_]*)\b', s):
            if m.group(1) in HOLDERS and m.group(2) != 'class' and not re.match(r'^[A-Z][A-Z0-9_]*$', m.group(2)) and not (m.group(1) in ('DimenRes', 'LiveDimens') and re.match(r'^[a-z]+[A-Z]\w*$', m.group(2))):
                refs.append((m.group(1), None, m.group(2), p, m.start()))
        for m in re.finditer(r'(?<![\w])((?:[a-z][a-z0-9_]*\.)*)R\.([a-z]+)\.([A-Za-z_][A-Za-z0-9_]*)', s):
            if m.group(1).startswith('android.'): continue
            if re.match(r'\s*import', s[s.rfind('\n', 0, m.start()) + 1:m.start()]): continue
            if 'import android.R;' in s and not m.group(1): continue
            refs.append(('R', m.group(2), m.group(3), p, m.start()))

# field types
votes = collections.defaultdict(collections.Counter)
for h, t, n, p, pos in refs:
    if t: votes[(h, n)][t] += 100; continue
    s = files[p]
    call, arg = enclosing_call(s, pos)
    got = None
    if call:
        for ct, rx in CALL_RE:
            if rx.match(call): got = ct; break
        if call in ('getString',) and h in ('ConfigIds', 'ConfigStrings', 'ShareConfigKeys'): got = 'string'
        if call == 'getDrawable' and default_type(h) == 'styleable': got = None
    if got == 'id' and call in ('getTag', 'setTag') and arg != 0: got = None
    if got == 'string' and call == 'setText' and default_type(h) == 'id': got = None
    if got:
        votes[(h, n)][got] += 10
    line = s[s.rfind('\n', 0, pos) + 1:pos]
    if re.search(r'\bcase\s+$', line) or re.search(r'[=!]=\s*$', line): votes[(h, n)]['id' if default_type(h) in ('id', 'string') and not got else default_type(h)] += 3
    votes[(h, n)][default_type(h)] += 2
    if default_type(h) == 'styleable':
        votes[(h, n)]['styleable'] += 1000

def field_type(h, n):
    v = votes[(h, n)]
    t = v.most_common(1)[0][0]
    if t == 'drawable' and default_type(h) == 'color': return 'color'
    if h in ('ConfigIds', 'ShareConfigKeys', 'ConfigStrings') and t == 'string':
        return t
    if t == 'integer' and default_type(h) == 'string': return 'integer'
    return t

holder_fields = collections.defaultdict(dict)
needed = collections.defaultdict(set)  # type -> names
for (h, n) in votes:
    t = field_type(h, n)
    if h != 'R': holder_fields[h][n] = t
    if t == 'styleable':
        needed['styleable'].add(n)
    else:
        needed[t].add(n)


# ---------------------------------------------------------------- output
WIDGETS = set('''View ViewGroup TextView ImageView EditText Button ImageButton CheckBox RadioButton RadioGroup Switch ToggleButton
LinearLayout FrameLayout RelativeLayout ScrollView HorizontalScrollView ListView GridView ProgressBar SeekBar ViewStub Space
CheckedTextView AutoCompleteTextView TextureView SurfaceView VideoView WebView ViewFlipper ViewAnimator Chronometer RatingBar
TableLayout GridLayout NumberPicker TextClock ImageSwitcher TextSwitcher ViewSwitcher Spinner AbsListView AdapterView'''.split())
ANDROIDX = {'RecyclerView': 'androidx.recyclerview.widget.RecyclerView', 'ConstraintLayout': 'androidx.constraintlayout.widget.ConstraintLayout',
            'Guideline': 'androidx.constraintlayout.widget.Guideline', 'Group': 'androidx.constraintlayout.widget.Group',
            'LottieAnimationView': 'com.airbnb.lottie.LottieAnimationView', 'ViewPager': 'androidx.viewpager.widget.ViewPager',
            'AppCompatTextView': 'androidx.appcompat.widget.AppCompatTextView', 'AppCompatImageView': 'androidx.appcompat.widget.AppCompatImageView',
            'AppCompatEditText': 'androidx.appcompat.widget.AppCompatEditText', 'SwitchCompat': 'androidx.appcompat.widget.SwitchCompat',
            'NestedScrollView': 'androidx.core.widget.NestedScrollView', 'Toolbar': 'androidx.appcompat.widget.Toolbar',
            'SwipeRefreshLayout': 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'CardView': 'androidx.cardview.widget.CardView',
            'ViewPager2': 'androidx.viewpager2.widget.ViewPager2', 'DrawerLayout': 'androidx.drawerlayout.widget.DrawerLayout',
            'CoordinatorLayout': 'androidx.coordinatorlayout.widget.CoordinatorLayout'}
GENERIC = {'ViewGroup': 'FrameLayout', 'AbsListView': 'ListView', 'AdapterView': 'ListView', 'ViewAnimator': 'ViewFlipper'}

def guess_by_name(n):
    for pre, t in [('tv_', 'TextView'), ('txt_', 'TextView'), ('label_', 'TextView'), ('iv_', 'ImageView'), ('img_', 'ImageView'),
                   ('et_', 'EditText'), ('btn_', 'Button'), ('rv_', 'androidx.recyclerview.widget.RecyclerView'),
                   ('ll_', 'LinearLayout'), ('fl_', 'FrameLayout'), ('rl_', 'RelativeLayout'), ('stub_', 'ViewStub'),
                   ('lottie', 'com.airbnb.lottie.LottieAnimationView'), ('cb_', 'CheckBox'), ('sv_', 'ScrollView'),
                   ('pb_', 'ProgressBar'), ('progress', 'ProgressBar'), ('layout_', 'LinearLayout'), ('group_', 'LinearLayout')]:
        if n.startswith(pre): return t
    for part, t in [('_title', 'TextView'), ('_text', 'TextView'), ('_name', 'TextView'), ('_desc', 'TextView'), ('_tip', 'TextView'),
                    ('_icon', 'ImageView'), ('_avatar', 'ImageView'), ('_image', 'ImageView'), ('container', 'FrameLayout'),
                    ('_layout', 'LinearLayout'), ('recycler', 'androidx.recyclerview.widget.RecyclerView'), ('_list', 'androidx.recyclerview.widget.RecyclerView'),
                    ('viewpager', 'androidx.viewpager.widget.ViewPager'), ('view_pager', 'androidx.viewpager.widget.ViewPager')]:
        if part in n: return t
    return 'View'

class_files = {}
for p in files:
    class_files[os.path.splitext(os.path.basename(p))[0]] = p

def resolve(tname, s, p):
    tname = tname.strip().rstrip('?!').strip()
    tname = re.sub(r'<.*>$', '', tname)
    if not tname or not tname[0].isupper() and '.' not in tname: return None
    if '.' in tname: return tname if tname.split('.')[-1][0].isupper() else None
    m = re.search(r'^import\s+([\w.]+\.%s)\s*;?\s*$' % re.escape(tname), s, re.M)
    if m and not m.group(1).startswith('android.'):
        return m.group(1)
    if tname in GENERIC: return GENERIC[tname]
    if tname in WIDGETS: return tname
    if tname in ANDROIDX: return ANDROIDX[tname]
    if m:
        return tname if m.group(1).startswith(('android.widget.', 'android.view.')) and tname in WIDGETS else None
    pk = re.search(r'^package\s+([\w.]+)', s, re.M)
    if pk and tname in class_files and class_files[tname].startswith(os.path.join(SRC, pk.group(1).replace('.', '/')) + '/'):
        return pk.group(1) + '.' + tname
    if len(tname) <= 2: return None
    return None

def view_type(s, p, pos, end, n):
    before = s[max(0, pos - 300):pos]
    after = s[end:end + 120]
    cands = []
    m = re.search(r'findViewById\s*<\s*([\w.?]+)\s*>\s*\(\s*$', before)
    if m: cands.append(m.group(1))
    m = re.search(r'\(\s*\(?\s*([A-Z][\w.]*)\s*\)\s*[\w.()\s]*?findViewById\s*\(\s*$', before)
    if m: cands.append(m.group(1))
    m = re.search(r'^\s*\)\s*as\??\s+([A-Z][\w.]*)', after)
    if m: cands.append(m.group(1))
    m = re.search(r'(?:^|[\s(;{])([A-Z][\w.]*)(?:<[^>]*>)?\s+(\w+)\s*=\s*[\w.()\s]*?findViewById\s*\(\s*$', before)
    if m: cands.append(m.group(1))
    m = re.search(r'(?:val|var)\s+\w+\s*:\s*([A-Z][\w.]*)\??\s*=\s*[\w.()\s?]*?findViewById\s*\(\s*$', before)
    if m: cands.append(m.group(1))
    m = re.search(r'(?:^|[\s;{])(?:this\.)?(\w+)\s*=\s*[\w.()\s!]*?(?:findViewById\s*(?:<[^>]*>)?\s*\(|findOrBindView\s*\(\s*\w+\s*,)\s*$', before)
    if m and not cands and not re.search(r'\bnew\s', m.group(0)):
        fld = m.group(1)
        d = re.search(r'(?:^|[\s(])([A-Z][\w.]*)(?:<[^>]*>)?\s+%s\s*[;=,)]' % re.escape(fld), s) or \
            re.search(r'(?:val|var)\s+%s\s*:\s*([A-Z][\w.]*)' % re.escape(fld), s)
        if d: cands.append(d.group(1))
    if re.search(r'\.(?:add|replace)\s*\(\s*$', before): return 'FrameLayout'  # a fragment's container
    for c in cands:
        r = resolve(c, s, p)
        if r and r != 'View': return r
    return None

# layouts per file, ids per file with types
file_layouts = collections.defaultdict(list)
file_ids = collections.defaultdict(dict)
id_types = {}
for h, t, n, p, pos in refs:
    ft = t if h == 'R' else holder_fields[h][n]
    if h == 'R' and t in needed and n in needed[t]: ft = t
    if ft == 'layout':
        if n not in file_layouts[p]: file_layouts[p].append(n)
    elif ft == 'id':
        s = files[p]
        end = pos + len(h) + 1 + len(n) if h != 'R' else s.find(n, pos) + len(n)
        vt = view_type(s, p, pos, end, n)
        if vt: id_types.setdefault(n, vt)
        file_ids[p].setdefault(n, None)

layout_views = collections.defaultdict(dict)
for p, lays in file_layouts.items():
    for l in lays:
        for n in file_ids.get(p, {}):
            layout_views[l][n] = True
# ids other parts declare in their own resource files
DECLARED_IDS = set()
for d in os.listdir(RES):
    for f in os.listdir(os.path.join(RES, d)):
        if f in ('ids.xml',) or (d.startswith('layout') and os.path.splitext(f)[0] in set(open(os.path.join(ROOT, 'tools/resids-layouts.txt')).read().split())):
            continue
        txt = open(os.path.join(RES, d, f), errors='ignore').read() if f.endswith('.xml') else ''
        DECLARED_IDS.update(re.findall(r'@\+id/(\w+)', txt))
        DECLARED_IDS.update(re.findall(r'<item\s+type="id"\s+name="(\w+)"', txt))
# a file that looks views up in a layout it does not name itself (a view holder, a manager of a
# screen's views): its views go into the layouts of the files that use its class
for p, ids_ in file_ids.items():
    if p in file_layouts or '/unnamed/' in p and os.path.basename(p)[:-5] in HOLDERS:
        continue
    cls = os.path.splitext(os.path.basename(p))[0].split('$')[0]
    for q, lays in file_layouts.items():
        if q != p and len(lays) <= 2 and re.search(r'\b%s\b' % re.escape(cls), files[q]):
            for l in lays:
                for n in ids_:
                    if n not in DECLARED_IDS:
                        layout_views[l][n] = True

# ---------------------------------------------------------------- resources
GENERATED_LAYOUTS = set(open(os.path.join(ROOT, 'tools/resids-layouts.txt')).read().split()) if os.path.exists(os.path.join(ROOT, 'tools/resids-layouts.txt')) else set()
MINE = {'strings.xml', 'colors.xml', 'dimens.xml', 'ids.xml', 'styles.xml', 'bools.xml', 'integers.xml', 'arrays.xml',
        'attrs.xml', 'public.xml', 'drawables.xml', 'plurals.xml', 'emoji.xml'}
others = collections.defaultdict(set)   # resources declared in files that are not the generator's
for d in os.listdir(RES):
    for f in os.listdir(os.path.join(RES, d)):
        fp = os.path.join(RES, d, f)
        if d == 'values':
            if f in MINE: continue
            txt = open(fp).read()
            for m in re.finditer(r'<(string|color|dimen|style|bool|integer|attr|declare-styleable|string-array|array|drawable|plurals)\s+name="([^"]+)"', txt):
                t = {'string-array': 'array', 'declare-styleable': 'styleable'}.get(m.group(1), m.group(1))
                others[t].add(m.group(2).replace('.', '_'))
            for m in re.finditer(r'<item\s+(?:type="(\w+)"\s+name="([^"]+)"|name="([^"]+)"\s+type="(\w+)")', txt):
                others[m.group(1) or m.group(4)].add(m.group(2) or m.group(3))
        else:
            base = d.split('-')[0]
            if os.path.basename(fp).startswith(('generated_', )): continue
            nm = os.path.splitext(os.path.splitext(f)[0])[0]
            if base == 'layout' and nm in GENERATED_LAYOUTS:
                continue
            others[base].add(nm)
            if base == 'layout':
                for m in re.finditer(r'@\+id/(\w+)', open(fp, errors='ignore').read()): others['id_decl'].add(m.group(1))

# resources the served AARs declare
import glob
for vf in glob.glob(os.path.join(ROOT, 'target/aar/*/res/values*/*.xml')):
    txt = open(vf, errors='ignore').read()
    for m in re.finditer(r'<(string|color|dimen|style|bool|integer|attr|declare-styleable|string-array|array|drawable|plurals)\b[^>]*?\bname="([^"]+)"', txt):
        t = {'string-array': 'array', 'declare-styleable': 'styleable'}.get(m.group(1), m.group(1))
        others[t].add(m.group(2).replace('.', '_'))
    for m in re.finditer(r'<item\b[^>]*?\btype="(\w+)"[^>]*>', txt):
        nm = re.search(r'\bname="([^"]+)"', m.group(0))
        if nm: others[m.group(1)].add(nm.group(1))
for rf in glob.glob(os.path.join(ROOT, 'target/aar/*/res/*/*')):
    d = os.path.basename(os.path.dirname(rf)).split('-')[0]
    if d != 'values': others[d].add(os.path.basename(rf).split('.')[0])
    if d == 'layout':
        for m in re.finditer(r'@\+id/(\w+)', open(rf, errors='ignore').read()): others['id_decl'].add(m.group(1))

def words(n):
    n = re.sub(r'^(dt_|and_|ui_|conf_txt_|tele_ui_)', '', n)
    n = re.sub(r'([a-z])([A-Z])', r'\1 \2', n)
    w = [x for x in re.split(r'[_\s]+', n) if x]
    return w

KNOWN = {'dt_live_enabled': '%1$s enabled', 'dt_live_disabled': '%1$s disabled', 'dt_live_recover': '%1$s restored', 'cancel': 'Cancel', 'and_sure': 'OK', 'ok': 'OK', 'confirm': 'Confirm', 'unknown_error': 'Unknown error',
         'and_load_error': 'Loading failed', 'app_name': 'Workplace', 'common_week_monday': 'Monday',
         'common_week_tuesday': 'Tuesday', 'common_week_wednesday': 'Wednesday', 'common_week_thursday': 'Thursday',
         'common_week_friday': 'Friday', 'common_week_saturday': 'Saturday', 'common_week_sunday': 'Sunday',
         'dt_calendar_back_today': 'Today', 'dt_calendar_create_event': 'New event', 'dt_calendar_mode_day': 'Day',
         'dt_calendar_mode_list': 'List', 'dt_calendar_mode_three_day': '3 days', 'dt_calendar_mode_week': 'Week',
         'dt_calendar_mode_month': 'Month', 'dt_calendar_no_event': 'No events', 'dt_calendar_setting': 'Settings', 'dt_common_back': 'Back',
         'dt_calendar_folder_default_selected_msg': 'Make your own calendar the default for new events?',
         'dt_calendar_btn_select_myself_calendar': 'Use my calendar', 'dt_calendar_btn_jump': 'Skip'}

def is_icon(n):
    if re.search(r'_(tip|tips|text|title|desc|hint|toast)$', n):
        return False
    return bool(re.match(r'^(icon_|TL_|ic_font_)', n) or re.search(r'_(outlined|filled)$', n)
                or (('icon' in n or not n.startswith('dt_')) and re.search(r'_(line|fill|fill_24)$', n)))

GLYPHS = [(r'(^|_)back($|_)', '\u2039'), ('left', '\u2039'), ('right', '\u203a'), ('arrow', '\u203a'), ('close', '\u00d7'),
          ('add', '+'), ('plus', '+'), ('more', '\u22ef'), ('search', '\u2315'), ('check', '\u2713'), ('share', '\u21aa'),
          ('lock', '\u25a3'), ('voice', '\u266a'), ('mic', '\u266a'), ('camera', '\u25c9'), ('setting', '\u2699'),
          ('delete', '\u2715'), ('edit', '\u270e'), ('star', '\u2605'), ('time', '\u25f7'), ('hd', '\u25a0'),
          ('uhd', '\u25a0'), ('sd', '\u25a1'), ('fluent', '\u25a1'), ('upload', '\u2191'), ('download', '\u2193'),
          ('file', '\u25a4'), ('phone', '\u260e'), ('mail', '\u2709'), ('calendar', '\u25a6'), ('user', '\u263a'),
          ('contact', '\u263a'), ('format', '\u2307')]

def glyph(n):
    low = n.lower()
    for k, g in GLYPHS:
        if re.search(k, low): return g
    return '\u25cf'

def xml_text(t):
    t = t.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace("'", "\\'").replace('"', '\\"')
    if t.startswith('@') or t.startswith('?'): t = '\\' + t
    return t

ARRAYS = {'copy_to_clipboard': ['Copy to clipboard'], 'profile_tab_title_v2': ['Profile', 'Activity'],
          'profile_tab_title_v3': ['Profile', 'Activity', 'Moments'], 'menu_category_item': ['Move to category', 'Remove from category']}

def string_text(n, nargs):
    if n in KNOWN: t = KNOWN[n]
    elif is_icon(n): return glyph(n)
    else:
        w = words(n)
        t = ' '.join(w).strip() or n
        t = t[0].upper() + t[1:]
    if nargs:
        t += ': ' + ', '.join('%%%d$s' % (i + 1) for i in range(nargs))
    return t

def count_args_after(s, end):
    i = end; depth = 0; n = 0
    while i < len(s) and i < end + 800:
        c = s[i]
        if c in '([{': depth += 1
        elif c in ')]}':
            if depth == 0: return n, i
            depth -= 1
        elif c == ',' and depth == 0: n += 1
        elif c == ';' and depth == 0: return n, i
        i += 1
    return n, i

string_args = collections.Counter()
for h, t, n, p, pos in refs:
    ft = t if h == 'R' else holder_fields[h][n]
    if ft not in ('string', 'plurals'): continue
    s = files[p]
    end = s.find(n, pos) + len(n)
    call, arg = enclosing_call(s, pos)
    k = 0
    if call in ('getString', 'getQuantityString', 'format', 'getText') or (call and 'String' in call):
        k, close = count_args_after(s, end)
        if ft == 'plurals' and k: k -= 1
        enclosing_call(s, pos)
        if k == 0 and close < len(s) and s[close] == ')':
            outer, _ = enclosing_call(s, LAST_OPEN)
            if outer == 'format':
                k, _ = count_args_after(s, close + 1)
    string_args[n] = max(string_args[n], k)

def color_value(n):
    low = n.lower()
    m = re.search(r'color_(\d{1,3})_', low)
    if m and int(m.group(1)) <= 100: low = low.replace(m.group(0), 'alpha%s_' % m.group(1))
    if 'half_transparent' in low: return '#80000000'
    if 'press' in low: return '#FF0073D9'
    m = re.search(r'color_([0-9a-f]{8})$', low)
    if m: return '#' + m.group(1).upper()
    alpha = re.search(r'alpha_?(\d+)', low)
    a = '%02X' % int(int(alpha.group(1)) * 255 / 100) if alpha and int(alpha.group(1)) <= 100 else None
    if 'transparent' in low: return '#00000000'
    for k, v in [('white', 'FFFFFF'), ('black', '171A1D'), ('blue', '0089FF'), ('red', 'FF5219'), ('green', '00B042'),
                 ('orange', 'FF9200'), ('yellow', 'FFC700'), ('purple', '7A4FDE'), ('gray', '8F9195'), ('grey', '8F9195'),
                 ('mask', '000000'), ('overlay', '000000'), ('shadow', '000000'), ('line', 'E5E6EB'), ('divider', 'E5E6EB'),
                 ('dark', '1F2024'), ('disable', 'C9CACD'), ('highlight', '0089FF'), ('selected', '0089FF'), ('active', '0073D9'),
                 ('level1', '171A1D'), ('level2', '5E6166'), ('level3', '8F9195'), ('level4', 'B8BABD'), ('fg', '171A1D'),
                 ('text', '171A1D'), ('bg', 'F2F3F5'), ('background', 'F2F3F5'), ('stroke', 'FFFFFF')]:
        if k in low:
            if a is None and k in ('mask', 'overlay', 'shadow'): a = '66'
            return '#' + (a or 'FF') + v
    h = zlib.crc32(n.encode()) & 0xFFFFFF
    return '#FF%06X' % (h | 0x404040)

def dimen_value(n):
    low = n.lower()
    m = re.search(r'(?:dp|_)(\d{1,3})(?:dp)?$', low) or re.search(r'dp(\d{1,3})', low)
    unit = 'sp' if ('text_size' in low or 'font' in low or low.endswith('_sp')) else 'dp'
    if m: return m.group(1) + unit
    if unit == 'sp': return '14sp'
    for k, v in [('height', '48dp'), ('width', '240dp'), ('size', '24dp'), ('margin', '12dp'), ('padding', '8dp'),
                 ('offset', '8dp'), ('radius', '8dp'), ('corner', '8dp'), ('threshold', '8dp'), ('len', '80dp')]:
        if k in low: return v
    return '16dp'

def emit(path, body):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f: f.write(body)

def values_file(name, items, comment):
    emit(os.path.join(RES, 'values', name), '<?xml version="1.0" encoding="utf-8"?>\n<!-- %s -->\n<resources>\n%s</resources>\n' % (comment, ''.join(items)))

need = {t: sorted(set(v) - others.get(t, set())) for t, v in needed.items()}
# strings
# a string already worded in strings.xml keeps its wording; only new names get words from their key
_sf = os.path.join(RES, 'values', 'strings.xml')
worded = dict(re.findall(r'<string name="([^"]+)">(.*?)</string>', open(_sf).read(), re.S)) if os.path.exists(_sf) else {}
items = []
for n in need.get('string', []):
    items.append('    <string name="%s">%s</string>\n' % (n, worded[n] if n in worded else xml_text(string_text(n, string_args[n])) if n not in ('alipay_appid', 'qq_appid', 'qq_scheme', 'wx_appid', 'app_corp_id', 'pkg_exclusive_design_shortcut_bar', 'pkg_exclusive_design_variable_module', 'pkg_exclusive_design_enterprise_config', 'enterprise_config_merge_policy') else ''))
values_file('strings.xml', items, 'Text the code names; icon-font names hold one glyph each; config keys start empty.')
items = ['    <plurals name="%s">\n        <item quantity="one">%s</item>\n        <item quantity="other">%s</item>\n    </plurals>\n' % (n, xml_text(string_text(n, string_args[n] or 1)), xml_text(string_text(n, string_args[n] or 1))) for n in need.get('plurals', [])]
if items: values_file('plurals.xml', items, 'Counted text.')
values_file('colors.xml', ['    <color name="%s">%s</color>\n' % (n, color_value(n)) for n in need.get('color', []) if 'selector' not in n],
            'Colours: light backgrounds, dark text, blue for the active state.')
values_file('dimens.xml', ['    <dimen name="%s">%s</dimen>\n' % (n, dimen_value(n)) for n in need.get('dimen', [])], 'Sizes.')
BOOL_TRUE = ('is_wechat_share_supported', 'is_qq_share_supported', 'is_weibo_share_supported', 'is_alipay_share_supported', 'is_msg_split_channel', 'is_smart_category_enable', 'is_show_smart_group')
values_file('bools.xml', ['    <bool name="%s">%s</bool>\n' % (n, 'true' if n in BOOL_TRUE else 'false') for n in need.get('bool', [])], 'Build switches.')
values_file('arrays.xml', ['    <string-array name="%s">\n%s    </string-array>\n' % (n, ''.join('        <item>%s</item>\n' % xml_text(x) for x in ARRAYS.get(n, [string_text(n, 0) + ' ' + str(i + 1) for i in range(3)]))) for n in need.get('array', [])], 'Lists.')
values_file('integers.xml', ['    <integer name="%s">0</integer>\n' % n for n in need.get('integer', [])], 'Numbers.')

STYLES = {
    'DtTheme_TransparentStatusBar': ('Theme.AppCompat.Light.NoActionBar', [('android:windowTranslucentStatus', 'true')]),
    'DtTheme_Fullscreen': ('Theme.AppCompat.Light.NoActionBar', [('android:windowFullscreen', 'true')]),
    'DtTheme_Widget_Dialog_Alert_ThemeCompat': ('Theme.AppCompat.Light.Dialog.Alert', []),
    'DtTheme_DTUI_Widget_Dialog_Alert': ('Theme.AppCompat.Light.Dialog.Alert', []),
    'RKFullDialogTheme': ('Theme.AppCompat.Light.Dialog', [('android:windowNoTitle', 'true'), ('android:windowIsFloating', 'false')]),
    'BottomFullDialog': ('Theme.AppCompat.Light.Dialog', [('android:windowNoTitle', 'true'), ('android:windowBackground', '@android:color/transparent')]),
    'CustomDialog': ('Theme.AppCompat.Light.Dialog', [('android:windowNoTitle', 'true')]),
    'TextEmotionAddDialogTheme': ('Theme.AppCompat.Light.Dialog', [('android:windowNoTitle', 'true')]),
    'DialogAnimation': (None, [('android:windowEnterAnimation', '@android:anim/slide_in_left'), ('android:windowExitAnimation', '@android:anim/slide_out_right')]),
}
items = []
for n in need.get('style', []):
    parent, its = STYLES.get(n, (None, [('android:windowEnterAnimation', '@android:anim/fade_in'), ('android:windowExitAnimation', '@android:anim/fade_out')]))
    items.append('    <style name="%s"%s>\n%s    </style>\n' % (n, ' parent="%s"' % parent if parent else '', ''.join('        <item name="%s">%s</item>\n' % kv for kv in its)))
values_file('styles.xml', items, 'Themes and window animations the code names.')

ATTR_FORMATS = {'theme': 'reference', 'bg': 'reference|color', 'color': 'color|reference', 'base': 'color|reference', 'Size': 'dimension|reference'}
items = ['    <!-- Declared by androidx.core\'s resources, which the served core AAR leaves out; appcompat\'s colours use it. -->\n    <attr name="alpha" format="float"/>\n']
for n in need.get('attr', []):
    if n in ('alpha',): continue
    fmt = next((v for k, v in ATTR_FORMATS.items() if k in n), 'reference')
    items.append('    <attr name="%s" format="%s"/>\n' % (n, fmt))
for n in need.get('styleable', []):
    if '_' in n: continue
    at = [x[len(n) + 1:] for x in need['styleable'] if x.startswith(n + '_')]
    items.append('    <declare-styleable name="%s">\n%s    </declare-styleable>\n' % (n, ''.join('        <attr name="%s" format="reference"/>\n' % a for a in at)))
values_file('attrs.xml', items, 'Attributes and styleables.')

# layouts
LAYOUT_DIR = os.path.join(RES, 'layout')
declared_ids = set()
def view_xml(n, t, lays):
    tag = t
    extra = ''
    w, h = 'match_parent', 'wrap_content'
    if t == 'ViewStub':
        target = None
        if n.startswith('stub_'):
            cands = [l for l in lays if l.endswith(n[5:]) or n[5:] in l]
            target = max(cands, key=lambda l: (len(l), l)) if cands else None
        extra = ' android:layout="@layout/%s"' % (target or 'view_stub_empty')
    if t in ('ImageView',) or t.endswith('ImageView'): w = 'wrap_content'
    if t.endswith('LottieAnimationView'): w, h = '48dp', '48dp'
    if t.endswith('Guideline'): extra = ' android:orientation="horizontal"'
    if t == 'ProgressBar' and ('progress' in n or 'seek' in n): extra = ' style="?android:attr/progressBarStyleHorizontal"'
    return '    <%s\n        android:id="@+id/%s"\n        android:layout_width="%s"\n        android:layout_height="%s"%s />\n' % (tag, n, w, h, extra)

all_layouts = set(need.get('layout', []))
stub_targets_needed = False
for l in sorted(all_layouts):
    views = layout_views.get(l, {})
    types = {n: id_types.get(n) or guess_by_name(n) for n in views}
    if any(t == 'ViewStub' for t in types.values()): stub_targets_needed = True
    root = 'androidx.constraintlayout.widget.ConstraintLayout' if any(t.startswith('androidx.constraintlayout.widget.G') for t in types.values()) else 'LinearLayout'
    sib = sorted({x for p, ls in file_layouts.items() if l in ls for x in ls})
    body = ''.join(view_xml(n, types[n], sib + sorted(all_layouts)) for n in sorted(views))
    declared_ids.update(views)
    # screens fill the window; items, panels and views take the height of their content
    root_h = 'match_parent' if re.match(r'^(activity|fragment|dialog|act_|alive_|live_activity|layout_activity)', l) else 'wrap_content'
    emit(os.path.join(LAYOUT_DIR, l + '.xml'),
         '<?xml version="1.0" encoding="utf-8"?>\n<%s xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="%s"%s>\n\n%s</%s>\n'
         % (root, root_h, '\n    android:orientation="vertical"' if root == 'LinearLayout' else '', body, root))
with open(os.path.join(ROOT, 'tools/resids-layouts.txt'), 'w') as lf:
    lf.write(''.join(n + '\n' for n in sorted(GENERATED_LAYOUTS | all_layouts)))
if stub_targets_needed and 'view_stub_empty' not in others['layout']:
    emit(os.path.join(LAYOUT_DIR, 'view_stub_empty.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content" />\n')
ids = sorted(set(need.get('id', [])) - declared_ids - others.get('id_decl', set()))
values_file('ids.xml', ['    <item type="id" name="%s"/>\n' % n for n in ids], 'View ids and tag keys that no layout here declares.')

# drawables: one solid shape each; selectors tell states apart
DRAW_DIR = os.path.join(RES, 'drawable')
for n in need.get('drawable', []):
    c = color_value(n)
    if 'selector' in n:
        body = ('<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
                '    <item android:state_pressed="true"><shape android:shape="rectangle"><solid android:color="#FF0073D9"/><corners android:radius="8dp"/></shape></item>\n'
                '    <item android:state_enabled="false"><shape android:shape="rectangle"><solid android:color="#FFC9CACD"/><corners android:radius="8dp"/></shape></item>\n'
                '    <item><shape android:shape="rectangle"><solid android:color="#FF0089FF"/><corners android:radius="8dp"/></shape></item>\n</selector>\n')
    else:
        shape = 'oval' if any(k in n for k in ('dot', 'circle', 'ball', 'avatar', 'round')) else 'rectangle'
        if c.upper() in ('#FF171A1D',) : c = '#FFB8BABD'
        body = ('<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="%s">\n    <solid android:color="%s"/>\n%s    <size android:width="24dp" android:height="24dp"/>\n</shape>\n'
                % (shape, c, '    <corners android:radius="8dp"/>\n' if shape == 'rectangle' and ('corner' in n or 'bg' in n) else ''))
    emit(os.path.join(DRAW_DIR, n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body)
for n in need.get('color', []):
    if 'selector' in n:
        emit(os.path.join(RES, 'color', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
             '    <item android:state_selected="true" android:color="#FF0089FF"/>\n    <item android:state_pressed="true" android:color="#FF0073D9"/>\n'
             '    <item android:state_enabled="false" android:color="#FFC9CACD"/>\n    <item android:color="#FF5E6166"/>\n</selector>\n')

# anim
for n in need.get('anim', []):
    if 'left_in' in n or n.endswith('in_left'): frm = ('-100%p', '0')
    elif 'right_in' in n or n.endswith('in_right'): frm = ('100%p', '0')
    elif 'out_left' in n or 'left_out' in n: frm = ('0', '-100%p')
    elif 'out_right' in n or 'right_out' in n: frm = ('0', '100%p')
    else: frm = None
    if 'bottom_out' in n:
        body = '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromYDelta="0" android:toYDelta="100%p" />\n'
    elif frm:
        body = '<translate xmlns:android="http://schemas.android.com/apk/res/android" android:duration="250" android:fromXDelta="%s" android:toXDelta="%s" />\n' % frm
    else:
        body = '<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="300" android:fromAlpha="0" android:toAlpha="1" />\n'
    emit(os.path.join(RES, 'anim', n + '.xml'), '<?xml version="1.0" encoding="utf-8"?>\n' + body)

# raw: lottie animations, one solid circle that fades in and out
LOTTIE = {"v": "5.7.4", "fr": 30, "ip": 0, "op": 60, "w": 100, "h": 100, "nm": "placeholder", "ddd": 0, "assets": [],
          "layers": [{"ddd": 0, "ind": 1, "ty": 4, "nm": "dot", "sr": 1, "ip": 0, "op": 60, "st": 0, "bm": 0,
                      "ks": {"o": {"a": 1, "k": [{"t": 0, "s": [30]}, {"t": 30, "s": [100]}, {"t": 60, "s": [30]}]},
                             "r": {"a": 0, "k": 0}, "p": {"a": 0, "k": [50, 50, 0]}, "a": {"a": 0, "k": [0, 0, 0]},
                             "s": {"a": 0, "k": [100, 100, 100]}},
                      "shapes": [{"ty": "gr", "nm": "g", "it": [
                          {"ty": "el", "nm": "e", "d": 1, "p": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [60, 60]}},
                          {"ty": "fl", "nm": "f", "c": {"a": 0, "k": [0, 0.54, 1, 1]}, "o": {"a": 0, "k": 100}, "r": 1},
                          {"ty": "tr", "p": {"a": 0, "k": [0, 0]}, "a": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [100, 100]},
                           "r": {"a": 0, "k": 0}, "o": {"a": 0, "k": 100}}]}]}]}
for n in need.get('raw', []):
    emit(os.path.join(RES, 'raw', n + '.json'), json.dumps(LOTTIE, separators=(',', ':')) + '\n')

def png(path, rgba, size=24):
    raw = b''.join(b'\x00' + bytes(rgba) * size for _ in range(size))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', size, size, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'wb').write(data)
for n in need.get('mipmap', []):
    png(os.path.join(RES, 'mipmap', n + '.png'), (0, 137, 255, 255))

# holder classes
KIND = {'layout': 'layouts', 'id': 'view ids', 'string': 'strings', 'color': 'colours', 'dimen': 'sizes', 'drawable': 'drawables',
        'anim': 'animations', 'array': 'string lists', 'attr': 'theme attributes', 'style': 'styles', 'bool': 'switches',
        'integer': 'numbers', 'styleable': 'styleable', 'plurals': 'counted strings', 'raw': 'raw files', 'mipmap': 'images'}
SKIP_CLASS = {'ThemeColors'}
IMPORTS = {'DimenRes': 'import android.content.res.Resources;\n\n', 'LiveDimens': 'import android.content.res.Resources;\n\n'}
PX = {'DimenRes': {'cardMarginEnd': 12, 'contentMargin': 16, 'firstItemStartPadding': 16, 'hintMargin': 8, 'itemEndPadding': 8,
       'itemMargin': 8, 'itemVerticalPadding': 8, 'lastItemEndPadding': 16, 'marginBottomExpanded': 24, 'marginBottomNormal': 12,
       'marginSideExpanded': 24, 'marginStart': 16, 'portraitRightMargin': 12, 'seekingBottomMargin': 80, 'sideMargin': 16,
       'smallIconSize': 20, 'titleTopMargin': 12, 'titleTopMarginCompact': 6, 'wideEndMargin': 48,
       'BAR_HEIGHT': 44, 'MARGIN_LEFT': 16, 'MARGIN_RIGHT': 16, 'MARGIN_NORMAL': 12, 'PADDING_START': 16, 'PADDING_END': 16},
      'LiveDimens': {'bottomBarHeight': 56, 'controlsHeightExpanded': 64, 'controlsHeightNormal': 48}}
DP_FN = '''
    private static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
'''
def px_block(h, doc):
    return '\n    /** %s, in pixels of the device\'s density. */\n' % doc + ''.join('    public static final int %s = dp(%d);\n' % kv for kv in sorted(PX[h].items())) + DP_FN
MANUAL = {'DimenRes': px_block('DimenRes', 'Bar height, margins, paddings and item sizes'),
          'LiveDimens': px_block('LiveDimens', 'Heights of the live room\'s bars and controls'),
          'AdsWidgetIds': '''
    /** Ad widget key of the red dot on the home page. */
    public static final String HOME_PAGE_RED_DOT = "home_page_red_dot";
'''}
for h, fields in sorted(holder_fields.items()):
    if h in SKIP_CLASS: continue
    kinds = sorted({KIND[t] for t in fields.values()})
    lines = []
    for n in sorted(fields):
        t = fields[n]
        if t == 'styleable':
            typ = 'int' if '_' in n and n.split('_')[0] in fields else 'int[]'
            lines.append('    public static final %s %s = R.styleable.%s;\n' % (typ, n, n))
        else:
            lines.append('    public static final int %s = R.%s.%s;\n' % (n, t, n))
    extra = MANUAL.get(h, '')
    body = ('package unnamed;\n\n%s/**\n * Resource ids (%s) under the names the code uses; each field is the id aapt gives the\n'
            ' * resource of the same name in src/main/res.\n */\npublic final class %s {\n\n%s%s\n    private %s() {\n    }\n}\n') % (IMPORTS.get(h, ''), ', '.join(kinds), h, ''.join(lines), extra, h)
    emit(os.path.join(SRC, 'unnamed', h + '.java'), body)
print('done')

# numeric ids written in the code keep their values
pub = ['    <public type="string" name="app_name" id="0x7f110485"/>\n',
       '    <public type="id" name="session_top_bar" id="0x7f0a2f40"/>\n',
       '    <public type="id" name="home_more_container" id="0x7f0a1403"/>\n']
extra_ids = ['session_top_bar', 'home_more_container']
ir = open(os.path.join(SRC, 'unnamed/IntegerResIds.java')).read()
ints = re.findall(r'int (\w+) = (\d+);', ir)
INT_VALUES = {'abc_config_activityDefaultDur': 220, 'abc_config_activityShortDur': 150, 'app_bar_elevation_anim_duration': 150,
              'bottom_sheet_slide_duration': 150, 'cancel_button_image_alpha': 127, 'config_tooltipAnimTime': 150,
              'default_viewpager_indicator_orientation': 0, 'design_snackbar_text_max_lines': 2, 'design_tab_indicator_anim_duration_ms': 300,
              'dt_config_popup_animation_time': 200, 'google_play_services_version': 0, 'hide_password_duration': 320,
              'key_circle_view_pager': 0, 'mtrl_btn_anim_delay_ms': 100, 'mtrl_btn_anim_duration_ms': 100, 'mtrl_chip_anim_duration': 100,
              'mtrl_tab_indicator_anim_duration_ms': 250, 'show_password_duration': 200, 'status_bar_notification_info_maxnum': 999,
              'taopai_drawing_safe_rect_alpha': 80}
int_items = []
for n, v in ints:
    pub.append('    <public type="integer" name="%s" id="0x%08x"/>\n' % (n, int(v)))
    if n not in others.get('integer', set()): int_items.append('    <integer name="%s">%d</integer>\n' % (n, INT_VALUES.get(n, 0)))
values_file('integers.xml', ['    <integer name="%s">0</integer>\n' % n for n in need.get('integer', []) if n not in dict(ints)] + int_items, 'Numbers; those of unnamed.IntegerResIds keep their fixed ids (public.xml).')
er = open(os.path.join(SRC, 'unnamed/EmojiResources.java')).read()
emo = re.findall(r'int (emoji_\w+) = (\d+);', er)
EMOJI_COLOURS = ['#FFFFC700', '#FFFF9200', '#FF00B042', '#FF0089FF', '#FF7A4FDE', '#FFFF5219']
values_file('emoji.xml', ['    <drawable name="%s">%s</drawable>\n' % (n, EMOJI_COLOURS[i % 6]) for i, (n, v) in enumerate(emo)],
            'Emoji placeholders: one solid colour each, at the fixed ids of unnamed.EmojiResources (public.xml).')
pub += ['    <public type="drawable" name="%s" id="0x%08x"/>\n' % (n, int(v)) for n, v in emo]
values_file('public.xml', pub, 'Resource ids the code writes as numbers (SessionMorePageController, the bindingx R classes, IntegerResIds, EmojiResources).')
values_file('ids.xml', ['    <item type="id" name="%s"/>\n' % n for n in sorted(set(ids) | set(extra_ids))], 'View ids and tag keys that no layout here declares.')
